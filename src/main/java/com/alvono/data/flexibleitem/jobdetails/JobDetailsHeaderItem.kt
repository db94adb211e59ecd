/*
 * Header content for a job-details group: title, colour string and a dimension resource for the
 * text size.
 */
package com.alvono.data.flexibleitem.jobdetails

import com.valbenex.provider.R

data class JobDetailsHeaderItem(
    val title: String,
    val fontColor: String = "#000000",
    val fontSize: Int? = R.dimen._16ssp
)
