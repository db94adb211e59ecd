/*
 * Formats a total job count into singular or plural label text on the view model's jobCountText; a
 * null count leaves the label unchanged.
 */
package com.alvono.ui.contracts.servicelog

internal class JobCountUpdater(private val model: ServiceLogViewModel) : (Int?) -> Unit {
    fun updateJobCount(count: Int?) {
        count ?: return
        model.jobCountText.value = if (count > 1) {
            "%s JOBS LOGGED".format(count)
        } else {
            "%s JOB LOGGED".format(count)
        }
    }

    override fun invoke(count: Int?) = updateJobCount(count)
}
