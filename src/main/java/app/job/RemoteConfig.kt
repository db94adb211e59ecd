/*
 * Gson-filled remote settings holding an app update notice, a batch-jobs switch and a photo count.
 */
package app.job

import com.google.gson.annotations.SerializedName

class RemoteConfig {

	@SerializedName("app_update")
	private var appUpdate: AppUpdateDetails? = null

	@SerializedName("enable_batch_jobs")
	private var enableBatchJobs: Boolean? = null

	@SerializedName("gc_photos_count")
	private var gcPhotosCount: Int? = null

	fun getAppUpdate() = appUpdate

	fun getRequiredVersionCode() = appUpdate?.getVersionCode() ?: 292

	fun getEnableBatchJobs() = enableBatchJobs

	fun getGcPhotosCount() = gcPhotosCount

	/**
	 * True only when the notice names a version code above 292. With no notice or no code, the
	 * fallback 292 gives false.
	 */
	fun isUpdateRequired() = getRequiredVersionCode() > 292

}
