/*
 * Carries today's due jobs as parsed by Gson: a count, an info string and the job list, all
 * nullable. equals compares the list element by element through DashboardJob's field-based equals.
 */
package app.dashboard

import com.google.gson.annotations.SerializedName as ApiField

class DueTodayJobsResponse {

    @ApiField("dueTodayJobCount")
    private var dueTodayJobCount: Int? = null

    @ApiField("info")
    private var info: String? = null

    @ApiField("dueTodayJobs")
    private var dueTodayJobs: List<DashboardJob>? = null

    fun getDueTodayJobCount(): Int? {
        return dueTodayJobCount
    }

    fun getInfo(): String? {
        return info
    }

    fun getDueTodayJobs(): List<DashboardJob>? {
        return dueTodayJobs
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DueTodayJobsResponse) return false

        if (dueTodayJobCount != other.dueTodayJobCount) return false
        if (info != other.info) return false
        if (dueTodayJobs != other.dueTodayJobs) return false

        return true
    }

    override fun hashCode(): Int {
        // A null count hashes to 0 through Kotlin's Any?.hashCode(). For example, count 2 with
        // info and list null gives 2, then 62, then 1922.
        var result = dueTodayJobCount.hashCode()
        result = 31 * result + (info?.hashCode() ?: 0)
        result = 31 * result + (dueTodayJobs?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DueTodayJobsResponse(dueTodayJobCount=$dueTodayJobCount, info=$info, jobs=$dueTodayJobs)"
    }
}
