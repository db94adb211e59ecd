package com.alvono.ui.myjobs.activejobs.presenter

import activejobs.ActiveJobResponse
import app.analytics.AnalyticsEvents
import app.analytics2.AnalyticsEventsProvider
import app.job.Job
import app.job.service.JobEtaRepository
import app.jobs3.ActiveJobsRepository
import app.preferences.PreferenceManager
import com.alvono.common.BasePresenter
import com.alvono.common.interactor.GetConfiguration
import com.alvono.ui.myjobs.activejobs.adapter.JobSectionAdapter
import com.alvono.ui.myjobs.activejobs.adapter.SectionHeader
import com.valbenex.provider.R
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import views.ActiveJobsView

/**
 * Loads the worker's active jobs into overdue, due today and upcoming sections, labels the auto
 * route button, and sends an ETA for a job.
 */
class ActiveJobsPresenter(
    private val activeJobs: ActiveJobsRepository,
    private val jobEta: JobEtaRepository,
    private val analytics: AnalyticsEventsProvider,
    private val configuration: GetConfiguration,
    private val preferenceManager: PreferenceManager
) : BasePresenter<ActiveJobsView>() {

    private var jobCount = 0

    /**
     * Reloads the jobs; the label counts them and shows whether auto route is on.
     */
    fun updateAutoRouteLabel() {
        activeJobs.getActiveJobs()
            .doOnSubscribe { view?.showLoading() }
            .doFinally { view?.hideLoading() }
            .subscribe(::showJobs, ::showLoadError)
    }

    private fun showJobs(response: ActiveJobResponse) {
        val parameters = SectionParameters.builder()
            .itemResourceId(R.layout.item_job_recycle_view)
            .headerResourceId(R.layout.item_job_section_hedaer)
            .build()
        view?.clearSections()
        jobCount = 0
        addSection(response.overdueLegacyJobs, SectionHeader(R.color.overdue_text_red, 16, "OVERDUE"), parameters, "overdue")
        addSection(response.dueTodayLegacyJobs, SectionHeader(R.color.waiting_text_green, 16, "DUE TODAY"), parameters, "duetoday")
        addSection(response.upcomingLegacyJobs, SectionHeader(R.color.dashboard_grey, 16, "UPCOMING"), parameters, "upcoming")
        val state = if (preferenceManager.userSettings.autoRoute) "ON" else "OFF"
        view?.setAutoRouteText("AUTO ROUTE $state ($jobCount)")
        if (jobCount == 0) view?.showError("You have no active jobs right now.", FIND_JOBS)
        else view?.hideAutoRouteBanner()
    }

    private fun addSection(jobs: ArrayList<Job>?, header: SectionHeader, parameters: SectionParameters, tag: String) {
        if (jobs.isNullOrEmpty()) return
        jobCount += jobs.size
        view?.addJobSection(JobSectionAdapter(jobs, header, { view?.openJobDetails(it) }, { view?.showSendETA(it) }, parameters, tag, true))
    }

    private fun showLoadError(error: Throwable) {
        view?.handleError(error)
        view?.showError("Your jobs could not be loaded.", RETRY)
    }

    /**
     * The banner's button reads FIND_JOBS when there are no active jobs, RETRY after a failed load.
     */
    fun onActionButtonClick(buttonText: String) {
        if (buttonText == FIND_JOBS) view?.refreshParentTab() else updateAutoRouteLabel()
    }

    /**
     * The auto route button opens the auto route setting with the number of jobs in the queue.
     */
    fun restoreScrollPosition() {
        view?.openAutoRoute(jobCount)
    }

    /**
     * eta is in milliseconds; the job's row shows the new ETA once the server has it.
     */
    fun sendETA(job: Job, eta: Long) {
        val jobId = job.getId() ?: return
        jobEta.sendETA(jobId, eta).subscribe({
            analytics.publish(AnalyticsEvents.sendETASuccess(jobId))
            job.getEta()?.setTimestamp(eta / 1000)
            view?.refreshJobList()
        }, { view?.handleError(it) })
    }

    private companion object {
        const val FIND_JOBS = "FIND JOBS"
        const val RETRY = "RETRY"
    }
}
