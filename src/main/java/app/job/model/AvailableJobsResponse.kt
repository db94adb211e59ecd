package app.job.model

import app.job.Job
import com.google.gson.annotations.SerializedName as ApiField

/**
 * The available tab's two lists; either may be missing.
 */
data class AvailableJobsResponse(
    @ApiField("available_jobs")
    var availableJobs: ArrayList<Job>? = null,

    @ApiField("batch_jobs")
    var batchJobs: ArrayList<Job>? = null,
)
