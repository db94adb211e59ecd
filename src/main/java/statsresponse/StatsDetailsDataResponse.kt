/*
 * Holds one decoded stats entry. The raw jobType string stays private and is exposed only through
 * getJobType.
 */
package statsresponse

import com.valbenex.common.base.JobType

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Data class is used to hold decoded stat details data.
 */
data class StatsDetailsDataResponse (
    @ApiField(value = "name")
    val name: String,

    @ApiField(value = "description")
    val description: String?,

    @ApiField(value = "jobType")
    private val jobType: String?,

    @ApiField(value = "value")
    val totalValue: String,

    @ApiField(value = "stats")
    val stats: List<StatsItem>?
) {

    /**
     * Scans every JobType value and returns the first whose apiName equals the raw string. It
     * returns null when nothing matches, including when jobType is null and no apiName is null.
     */
    fun getJobType() : JobType? {
        val jobTypeList = JobType.values()
        return jobTypeList.firstOrNull { it.apiName == this.jobType }
    }
}
