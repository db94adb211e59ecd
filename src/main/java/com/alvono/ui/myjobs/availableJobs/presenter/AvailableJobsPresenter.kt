/*
 * Presenter for a jobs screen with two tabs: single available jobs and batch jobs. Each switch
 * method records the mode, shows its tab, loads that tab's data and publishes an analytics event.
 * loadAvailableJobs turns one fetch result into up to two list sections and a set of map markers.
 * loadBatchJobs passes its list straight to the view and clears the map. Every view call uses a
 * safe call, so nothing happens while view is null.
 */
package com.alvono.ui.myjobs.availableJobs.presenter

import app.analytics.AnalyticsEvents
import app.analytics2.AnalyticsEventsProvider
import app.job.Job
import app.jobs2.JobAcceptor
import app.jobs5.BatchJobsFetcher
import app.jobs5.JobsFetcher
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.valbenex.provider.R
import com.alvono.common.BasePresenter
import com.alvono.common.interactor.GetConfiguration
import com.alvono.ui.myjobs.activejobs.adapter.JobSectionAdapter
import com.alvono.ui.myjobs.activejobs.adapter.SectionHeader
import availablejobsview.AvailableJobsView
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class AvailableJobsPresenter(
        private val availableJobs: JobsFetcher,
        val acceptJob: JobAcceptor,
        private val configuration: GetConfiguration,
        private val batchJobs: BatchJobsFetcher,
        private val analytics: AnalyticsEventsProvider
) : BasePresenter<AvailableJobsView>() {
    // Remembers the last shown tab so toggleJobMode can restore it
    private var availableMode = true

    fun switchToBatchJobs() {
        availableMode = false
        view?.showBatchTab()
        loadBatchJobs()
        analytics.publish(AnalyticsEvents.availableBatchJobs())
    }

    fun switchToAvailableJobs() {
        availableMode = true
        view?.showAvailableTab()
        loadAvailableJobs()
        analytics.publish(AnalyticsEvents.availableSingleJobs())
    }

    fun onPrimaryAction() {
        view?.showPrimaryAction()
    }

    fun onSecondaryAction() {
        view?.showSecondaryAction()
    }

    fun toggleJobMode() {
        // The configuration result arrives through its own subscription, and the tab reload below
        // starts without waiting for it. If the fetch fails, the batch toggle is turned off.
        configuration.fetchConfiguration().subscribe({
            view?.setBatchToggle(it.getEnableBatchJobs())
        }, {
            view?.setBatchToggle(false)
        })
        // Re-entering the remembered tab reloads its data and also publishes that tab's analytics
        // event again.
        if (availableMode) {
            switchToAvailableJobs()
        } else {
            switchToBatchJobs()
        }
    }

    fun loadAvailableJobs() {
        // The progress dialog shows on subscribe and hides in doFinally, which runs after success,
        // error or disposal.
        availableJobs
                .fetchAvailableJobs()
                .doOnSubscribe { view?.showProgressDialog() }
                .doFinally { view?.hideProgressDialog() }
                .subscribe({
                    when {
                        // The empty state shows only when both lists are null or empty. For
                        // example, zero available jobs and three batch jobs still hides it.
                        it.availableJobs.isNullOrEmpty() && it.batchJobs.isNullOrEmpty() -> view?.showEmpty()
                        else -> view?.hideEmpty()
                    }
                    val sectionParameters: SectionParameters = SectionParameters.builder()
                            .itemResourceId(R.layout.item_job_recycle_view)
                            .headerResourceId(R.layout.item_job_section_hedaer)
                            .build()
                    // Sections are cleared first so that repeated loads do not stack duplicate
                    // sections.
                    view?.clearSections()
                    if (!it.availableJobs.isNullOrEmpty()) {
                        // Both sections share the same layouts, header colour and size 16. They
                        // differ only in title, tag and click handler.
                        view?.addSection(JobSectionAdapter(it.availableJobs, SectionHeader(R.color.waiting_text_green, 16, "AVAILABLE JOBS"), AvailableJobClickHandler(this), null, sectionParameters,
                                "availablejobs", false))
                    }
                    if (!it.batchJobs.isNullOrEmpty()) {
                        view?.addSection(JobSectionAdapter(it.batchJobs, SectionHeader(R.color.waiting_text_green, 16, "OPEN FOR BIDDING"), BatchJobClickHandler(this), null, sectionParameters,
                                "pendingjobs", false))
                    }
                    // Bounds come only from available jobs, so batch jobs get no pins.
                    // LatLngBounds.Builder.build() throws when no point has been included, which
                    // is why hasMarker guards the camera move.
                    val builder = LatLngBounds.Builder()
                    var hasMarker = false
                    view?.clearMap()
                    it.availableJobs?.forEach { job ->
                        val location = LatLng(job.getAddress()!!.location.latitude.toDouble(), job.getAddress()!!.location.longitude.toDouble())
                        view?.addMarker(location, job.getMapPinDrawable())
                        hasMarker = true
                        builder.include(location)
                    }
                    if (hasMarker) {
                        view?.moveCamera(builder.build())
                    }

                }, {
                    // On error, the existing sections and markers are left as they are.
                    view?.handleError(it)
                    view?.showEmpty()
                })
    }

    fun loadBatchJobs() {
        batchJobs.fetchBatchJobs()
                .doOnSubscribe { view?.showProgressDialog() }
                .doFinally { view?.hideProgressDialog() }
                .subscribe({
                    // The list goes to the view even when it is empty. The map is cleared because
                    // this tab draws no markers.
                    view?.showJobs(it)
                    if (it.isEmpty()) {
                        view?.showEmpty()
                    } else {
                        view?.hideEmpty()
                    }
                    view?.clearMap()

                }, {
                    view?.handleError(it)
                    view?.showEmpty()
                })
    }


    /**
     * Both handlers implement the function type (Job) -> Unit so they can be passed to
     * JobSectionAdapter. Each one opens job details through the presenter's view.
     */
    class AvailableJobClickHandler(private val presenter: AvailableJobsPresenter) : (Job) -> Unit {
        override fun invoke(job: Job) {
            presenter.view?.showJobDetails(job)
        }

    }

    class BatchJobClickHandler(private val presenter: AvailableJobsPresenter) : (Job) -> Unit {
        override fun invoke(job: Job) {
            presenter.view?.showJobDetails(job)
        }

    }
}
