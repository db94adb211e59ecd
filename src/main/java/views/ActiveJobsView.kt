/*
 * Callbacks ActiveJobsPresenter makes on the active jobs screen: rebuilding the job sections, the
 * auto-route banner and its text, loading and error states, and opening a job's details or its ETA
 * sender.
 */
package views

import app.job.Job
import com.alvono.common.BaseView
import com.alvono.ui.myjobs.activejobs.adapter.JobSectionAdapter

/**
 * What ActiveJobsPresenter asks of the active jobs list.
 */
interface ActiveJobsView : BaseView {
    fun openAutoRoute(count: Int)
    fun clearSections()
    fun addJobSection(jobSection: JobSectionAdapter)
    fun openJobDetails(job: Job)
    fun refreshParentTab()
    fun showError(message: String, buttonText: String)
    fun setAutoRouteText(autoRouteText: String)
    fun showLoading()
    fun hideLoading()
    fun hideAutoRouteBanner()
    fun showSendETA(job: Job)
    fun refreshJobList()
}
