package com.alvono.data.flexibleitem.jobdetails

import app.job.JobState
import com.alvono.common.model.JobAddress

/**
 * What the job card at the top of the job details screen shows (fragment_job_details'
 * includedCard). cardBackgroundColor is a colour string Color.parseColor accepts.
 */
data class JobDetailsCardItem(
    val name: String?,
    val price: Float,
    val combinedInfo: String?,
    val jobNumber: String?,
    val dueOn: String?,
    val latitude: Number?,
    val longitude: Number?,
    val address: JobAddress?,
    val isCorporate: Boolean,
    val jobStatus: JobState,
    val cardBackgroundColor: String?
) {
    /** The picture of the property, opened full screen from the card. */
    val addressImage: String?
        get() = address?.image
}
