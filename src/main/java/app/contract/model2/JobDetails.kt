/*
 * A Gson model of one job as the API sends it, with raw strings and codes plus nested Eta, Notes,
 * InfoData and TitleDescription data. Getters turn the raw jobType and status into JobType and
 * JobState, falling back to UNDEFINED. They also pick the before and after entries from the
 * photoRequirement map.
 */
package app.contract.model2

import app.job.JobState
import app.job.JobStyle
import com.valbenex.common.base.JobType
import com.alvono.common.model.JobAddress
import com.google.gson.annotations.SerializedName

data class JobDetails(
        @SerializedName("id") val jobId: String,
        @SerializedName("name") val jobName: String,
        @SerializedName("price") val price: Float?,
        @SerializedName("jobType") val jobType: String,
        @SerializedName("scheduledDate") val scheduledDate: String,
        @SerializedName("isCorporate") val corporate: Boolean?,
        @SerializedName("style") val style: JobStyle?,
        @SerializedName("status") val status: Int,
        @SerializedName("shortId") val shortId: String,
        @SerializedName("plan") val plan: String?,
        @SerializedName("address") val address: JobAddress,
        @SerializedName("distance") val distance: String?,
        @SerializedName("hours") val hours: Int?,
        @SerializedName("info") val info: List<InfoData>?,
        @SerializedName("eta") val eta: Eta?,
        @SerializedName("serviceDetails") val serviceDetails: List<TitleDescription>?,
        @SerializedName("notes") val notes: Notes?,
        @SerializedName("closeoutRequirements") val closeoutRequirements: List<TitleDescription>?,
        @SerializedName("photoRequirement") val photoRequirement: HashMap<String, TitleDescription>?
) {
    /**
     * Properties declared in the body are not part of the data class's equals, hashCode, toString
     * or copy, so copy() leaves them at null.
     */
    @SerializedName("beforePhotoCompleted")
    var beforePhotoCompleted: Boolean? = null

    @SerializedName("violation")
    var violation: TitleDescription? = null

    @SerializedName("brokenwindows")
    var brokenWindows: TitleDescription? = null

    /**
     * Recomputed on each access. A jobType matching no apiName gives UNDEFINED.
     */
    val jobTypeEnum get() = JobType.values().firstOrNull { it.apiName == jobType } ?: JobType.UNDEFINED
    /**
     * Searches JobState for a getCode() equal to status on every access. An unknown code gives
     * UNDEFINED.
     */
    val statusEnum get() = JobState.values().firstOrNull { it.getCode() == status } ?: JobState.UNDEFINED
    /**
     * Looks up the "after" and "before" keys. The result is null when the map or the key is
     * missing.
     */
    val afterPhoto get() = photoRequirement?.get("after")
    val beforePhoto get() = photoRequirement?.get("before")

    /**
     * True only for REQUESTED jobs priced at exactly 0. A null price gives false.
     */
    fun isRequestedFree() =  statusEnum == JobState.REQUESTED && price == 0f
}
