/*
 * Data for a StatDetailsItem; a null desc or jobType hides that part.
 */
package app.dashboard.items

import com.valbenex.common.base.JobType
import statsresponse.StatsItem

data class StatDetailsModel(
    val title: String,
    val value: String?,
    val desc: String?,
    val jobType: JobType?,
    val statsData: List<StatsItem>?
)
