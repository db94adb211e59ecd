/*
 * Holds the job id, instructional notes, both button texts and both click callbacks for a row of
 * two action buttons.
 */
package com.alvono.data.flexibleitem.jobdetails

data class TwoButtonDataItem(
    val jobId: String,
    val instructionalNotes: String,
    val buttonText1: String,
    val buttonText2: String,
    val button1Clicked: () -> Unit,
    val button2Clicked: () -> Unit
)
