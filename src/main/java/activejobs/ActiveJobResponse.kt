/*
 * Holds the three Gson-mapped job lists of an active-jobs reply (due today, upcoming and overdue);
 * any of them may be null.
 */
package activejobs

import app.job.Job
import com.google.gson.annotations.SerializedName as ApiField

data class ActiveJobResponse(
    @ApiField(value = "due_today_jobs")
    var dueTodayLegacyJobs: ArrayList<Job>? = null,

    @ApiField(value = "upcoming_jobs")
    var upcomingLegacyJobs: ArrayList<Job>? = null,

    @ApiField(value = "over_due_jobs")
    var overdueLegacyJobs: ArrayList<Job>? = null,
)
