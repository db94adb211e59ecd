package app.job

import com.google.gson.annotations.SerializedName as c_2

class RemoteConfig {

	@c_2("app_update")
	private var appUpdate: AppUpdateDetails? = null

	@c_2("enable_batch_jobs")
	private var enableBatchJobs: Boolean? = null

	@c_2("gc_photos_count")
	private var gcPhotosCount: Int? = null

	fun getAppUpdate() = appUpdate

	fun getRequiredVersionCode() = appUpdate?.getVersionCode() ?: 292

	fun getEnableBatchJobs() = enableBatchJobs

	fun getGcPhotosCount() = gcPhotosCount

	/**
	 * A missing app_update or version_code yields 292, so this is then false.
	 */
	fun isUpdateRequired() = getRequiredVersionCode() > 292

}
