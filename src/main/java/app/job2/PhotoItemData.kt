/*
 * Carries a job's property images together with its type and id.
 */
package app.job2

import com.valbenex.common.base.JobType

data class PhotoItemData(val imagesList: ArrayList<PropertyImage>, val jobType: JobType, val jobID: String)
