package app.job.model

import app.job.LegacyJob
import com.google.gson.annotations.SerializedName as ApiField

/**
 * One available batch: the row shown in the batch list and the jobs it holds.
 */
data class AvailableJob(
    @ApiField("date")
    var date: String? = null,

    @ApiField("address")
    var address: String? = null,

    @ApiField("distance")
    var distance: String? = null,

    @ApiField("description")
    var description: String? = null,

    @ApiField("city_state_zip")
    var cityStateZip: String? = null,

    @ApiField("jobs")
    var jobs: ArrayList<LegacyJob> = ArrayList(),
)
