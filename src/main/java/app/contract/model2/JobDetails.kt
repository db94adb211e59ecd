package app.contract.model2

import app.job.JobState
import app.job.JobStyle
import com.valbenex.common.base.JobType
import com.alvono.common.model.JobAddress
import com.google.gson.annotations.SerializedName as c_2

data class JobDetails(
        @c_2("id") val jobId: String,
        @c_2("name") val jobName: String,
        @c_2("price") val price: Float?,
        @c_2("jobType") val jobType: String,
        @c_2("scheduledDate") val scheduledDate: String,
        @c_2("isCorporate") val corporate: Boolean?,
        @c_2("style") val style: JobStyle?,
        @c_2("status") val status: Int,
        @c_2("shortId") val shortId: String,
        @c_2("plan") val plan: String?,
        @c_2("address") val address: JobAddress,
        @c_2("distance") val distance: String?,
        @c_2("hours") val hours: Int?,
        @c_2("info") val info: List<InfoData>?,
        @c_2("eta") val eta: Eta?,
        @c_2("serviceDetails") val serviceDetails: List<TitleDescription>?,
        @c_2("notes") val notes: Notes?,
        @c_2("closeoutRequirements") val closeoutRequirements: List<TitleDescription>?,
        @c_2("photoRequirement") val photoRequirement: HashMap<String, TitleDescription>?
) {
    /**
     * Declared outside the constructor, so these are excluded from the data-class equals,
     * hashCode, copy and toString.
     */
    @c_2("beforePhotoCompleted")
    var beforePhotoCompleted: Boolean? = null

    @c_2("violation")
    var violation: TitleDescription? = null

    @c_2("brokenwindows")
    var brokenWindows: TitleDescription? = null

    /**
     * Recomputed on each access. A jobType matching no apiName gives UNDEFINED.
     */
    val jobTypeEnum get() = JobType.values().firstOrNull { it.apiName == jobType } ?: JobType.UNDEFINED
    /**
     * An unknown status code gives UNDEFINED, not an error.
     */
    val statusEnum get() = JobState.values().firstOrNull { it.getCode() == status } ?: JobState.UNDEFINED
    /**
     * This is null when the map or the "after"/"before" key is absent.
     */
    val afterPhoto get() = photoRequirement?.get("after")
    val beforePhoto get() = photoRequirement?.get("before")

    /**
     * A null price is never free. Only an exact 0f counts.
     */
    fun isRequestedFree() =  statusEnum == JobState.REQUESTED && price == 0f
}
