/*
 * Shows the active jobs list as sections in a RecyclerView and serves as the view for
 * ActiveJobsPresenter, which pushes sections, loading state, the auto-route banner and label, and
 * navigation requests into it. The presenter is attached when the view is created, on resume and
 * when the tab becomes visible. It is detached on pause or when the tab is hidden, so it only
 * drives the screen while it is shown. An OK result for request code 111 switches the parent
 * MyJobsFragment to page 1 and may open a suggestions sheet whose dismissal refreshes the parent's
 * available jobs.
 */
package com.alvono.ui.myjobs.activejobs.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.valbenex.provider.R
import com.valbenex.provider.R.id as ViewIds
import com.alvono.ui.jobdetails.JobDetailsFragmentArgs
import com.alvono.ui.myjobs.MyJobsFragment
import com.alvono.ui.myjobs.activejobs.adapter.JobSectionAdapter
import com.alvono.ui.myjobs.activejobs.presenter.ActiveJobsPresenter
import com.alvono.ui.myjobs.autoroute.AutoRouteActivity
import com.alvono.ui.myjobs.dalsania.model.SendETAUIModel
import com.alvono.ui.myjobs.suggestions.BottomSheetSuggestions
import app.preferences.PreferenceManager
import com.alvono.utils.extension.addDivider
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import app.job.Job
import app.dalsania.SendETABottomSheet
import views.ActiveJobsView
import javax.inject.Inject

class ActiveJobsFragment : ActiveJobsFragmentBase(), ActiveJobsView {

    @Inject
    lateinit var presenter: ActiveJobsPresenter

    @Inject
    lateinit var preferenceManager: PreferenceManager

    override fun getLayoutId() = R.layout.fragment_actve_job

    override fun onResume() {
        super.onResume()
        presenter.attachView(this)
        // The label is refreshed only once the fragment is both added and resumed, while
        // attachView above runs on every resume.
        if (isAdded && isResumed) presenter.updateAutoRouteLabel()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This hint can arrive before the view exists, so both branches require a view; hiding the
        // tab also closes any progress dialog before the presenter is detached.
        if (isVisibleToUser && view != null) {
            presenter.attachView(this)
            presenter.updateAutoRouteLabel()
        } else if (view != null) {
            hideProgressDialog()
            presenter.detach()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        // Each new view gets a fresh, empty SectionedRecyclerViewAdapter; clearSections,
        // addJobSection and refreshJobList reach it through an as? cast and do nothing if another
        // adapter is set.
        requireView().findViewById<RecyclerView>(ViewIds.activeJobRecyClerView)
            .adapter = SectionedRecyclerViewAdapter()
        val activeJobRecyClerView =
            requireView().findViewById<RecyclerView>(ViewIds.activeJobRecyClerView)
        activeJobRecyClerView.addDivider(this.context, R.drawable.divider)
        val confirmButton = requireView().findViewById<MaterialButton>(ViewIds.confirmButton)

        // The label is read at click time, so the presenter receives whatever text showError last
        // put on the button.
        confirmButton.setOnClickListener { presenter.onActionButtonClick(confirmButton.text.toString()) }
        requireView().findViewById<MaterialButton>(ViewIds.autoRouteButton)
            .setOnClickListener { presenter.restoreScrollPosition() }
    }

    override fun openAutoRoute(count: Int) {
        // Uses a plain startActivity and passes the job count, which AutoRouteActivity hands to
        // its presenter.
        AutoRouteActivity.startAutoRoute(requireContext(), count)
    }

    override fun clearSections() {
        (requireView().findViewById<RecyclerView>(ViewIds.activeJobRecyClerView).adapter as? SectionedRecyclerViewAdapter)?.removeAllSections()
    }

    override fun addJobSection(jobSection: JobSectionAdapter) {
        (requireView().findViewById<RecyclerView>(ViewIds.activeJobRecyClerView).adapter as? SectionedRecyclerViewAdapter)?.addSection(
            jobSection
        )
        // Every added section triggers a full notifyDataSetChanged, so adding n sections rebinds
        // the whole list n times.
        requireView().findViewById<RecyclerView>(ViewIds.activeJobRecyClerView).adapter?.notifyDataSetChanged()
    }

    override fun openJobDetails(job: Job) {
        findNavController().navigate(
            R.id.jobDetailsFragment,
            JobDetailsFragmentArgs(job.getId()!!).toBundle()
        )
    }

    override fun refreshParentTab() {
        (parentFragment as? MyJobsFragment)?.setCurrentPage(1)
    }

    // Refreshes the parent's available jobs when the suggestions sheet is dismissed
    class SuggestionsDismissCallback(private val suggestions: BottomSheetSuggestions) : () -> Unit {

        /**
         * The sheet calls this as a plain () -> Unit; the parent is looked up only at dismissal,
         * so a sheet with no MyJobsFragment parent refreshes nothing.
         */
        override operator fun invoke() {
            onDismiss()
        }

        private fun onDismiss() {
            (suggestions.parentFragment as? MyJobsFragment)?.refreshAvailableJobs()
        }

    }

    override fun showError(message: String, buttonText: String) {
        // Only this method makes the banner visible; the button text set here is what a later
        // confirm click sends to the presenter.
        requireView().findViewById<ConstraintLayout>(ViewIds.autoRouteContainer).visibility =
            View.VISIBLE
        requireView().findViewById<TextView>(ViewIds.descriptionTextView).text = message
        requireView().findViewById<MaterialButton>(ViewIds.confirmButton).text = buttonText
    }

    override fun setAutoRouteText(autoRouteText: String) {
        requireView().findViewById<MaterialButton>(ViewIds.autoRouteButton).text = autoRouteText
    }

    override fun showLoading() {
        // Showing the loader also hides the banner, which stays hidden until showError runs again.
        requireView().findViewById<LottieAnimationView>(ViewIds.lottieLoading).visibility =
            View.VISIBLE
        requireView().findViewById<ConstraintLayout>(ViewIds.autoRouteContainer).visibility =
            View.GONE
    }

    override fun hideLoading() {
        // Uses the nullable view, so a call after the view is destroyed does nothing instead of
        // throwing.
        view?.findViewById<LottieAnimationView>(ViewIds.lottieLoading)?.visibility =
            View.GONE
    }

    override fun hideAutoRouteBanner() {
        requireView().findViewById<ConstraintLayout>(ViewIds.autoRouteContainer).visibility =
            View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null data intent still switches the page but never opens the suggestions sheet.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            (parentFragment as? MyJobsFragment)?.setCurrentPage(1)
            // The sheet is offered only when the result asks for suggestions and auto route is off
            // in the saved settings.
            if (data?.getBooleanExtra("suggestion", false) == true && preferenceManager.userSettings
                    .autoRoute.not()
            ) {
                val bottomSheetSuggestions = BottomSheetSuggestions()
                // The callback keeps the sheet itself so it can find the sheet's parent when
                // dismissed.
                bottomSheetSuggestions.dismissListener =
                    SuggestionsDismissCallback(bottomSheetSuggestions)
                bottomSheetSuggestions.show(
                    parentFragmentManager,
                    "bottomsheetfragment"
                )
            }
        }
    }

    override fun showSendETA(job: Job) {
        // Nothing is shown if the fragment has no context.
        context?.let {
            // The ETA window's seconds become milliseconds, e.g. 90 -> 90000; a null bound
            // becomes 0. The ETA already sent stays in seconds, as the sheet expects.
            val model = SendETAUIModel(
                addressToDisplay = job.getAddress()?.fullAddress,
                minTimeStamp = job.getEta()?.getMinTime()?.toLong()?.times(1000) ?: 0,
                maxTimeStamp = job.getEta()?.getMaxTime()?.toLong()?.times(1000) ?: 0,
                alreadySetUpTime = job.getEta()?.getTimestamp(),
                timeZone = job.getEta()?.getTimeZone()
            )
            // The eta picked in the sheet goes to the presenter together with the original job.
            SendETABottomSheet(it, model) { eta ->
                presenter.sendETA(job, eta)
            }.show()
        }
    }

    override fun refreshJobList() {
        (requireView().findViewById<RecyclerView>(ViewIds.activeJobRecyClerView).adapter as? SectionedRecyclerViewAdapter)?.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the attachView call in onResume.
        presenter.detach()
    }
}
