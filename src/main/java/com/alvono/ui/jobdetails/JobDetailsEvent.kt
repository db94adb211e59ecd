/*
 * Navigation events for the job details screen, with Accepted as the only case.
 */
package com.alvono.ui.jobdetails

sealed class JobDetailsEvent {
    object Accepted : JobDetailsEvent()
}
