/*
 * Lists the jobs the user can take on a pager page, in one of two layouts. One is a category list
 * stepped with left and right arrows, whose pins are drawn on the parent's map. The other is a set
 * of sectioned lists where a row can be swiped left to pass on a job. The fragment serves as the
 * view for AvailableJobsPresenter: it attaches when its view is created or the page becomes
 * visible, and detaches when the page is hidden or destroyed. The presenter then drives it through
 * showJobs, addSection, showEmpty and the tab methods, while the fragment toggles visibility
 * between the two layouts. clearMap, moveCamera and addMarker cast parentFragment to
 * MyJobsFragment, so those calls require that parent.
 */
package com.alvono.ui.myjobs.availableJobs.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.valbenex.provider.R
import com.alvono.ui.jobdetails.JobDetailsFragmentArgs
import com.alvono.ui.myjobs.JobRecyclerView.view.MyJobsRecyclerView
import com.alvono.ui.myjobs.JobRecyclerView.view.SwipeCallback
import com.alvono.ui.myjobs.MyJobsFragment
import com.alvono.ui.myjobs.activejobs.adapter.JobSectionAdapter
import com.alvono.ui.myjobs.activejobs.adapter.JobViewHolder
import com.alvono.ui.myjobs.availableJobs.presenter.AvailableJobsPresenter
import com.alvono.utils.extension.addDivider
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import app.job.Job
import app.jobs4.AvailableJobsAdapter
import availablejobsview.AvailableJobsView
import emptystate.EmptyStateFragment
import app.job.model.AvailableJob
import com.valbenex.provider.R.id as ViewIds

/**
 * Serves as the presenter's view and also as the listener that SwipeCallback notifies when a row
 * is swiped.
 */
class AvailableJobsFragment : AvailableJobsFragmentBase(), AvailableJobsView, SwipeCallback.SwipeListener {
    override fun getLayoutId() = R.layout.fragment_availablejobs

    /**
     * Must be assigned before onViewCreated runs, since its first use there would otherwise throw
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: AvailableJobsPresenter
    /**
     * Stays null until onViewCreated builds it, so the null-safe calls on it do nothing before
     * then.
     */
    private var jobRecyclerView: MyJobsRecyclerView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching first lets any presenter callback made during the rest of this setup reach
        // this view.
        presenter.attachView(this)
        jobRecyclerView = MyJobsRecyclerView(activity)
        view.findViewById<LinearLayout>(ViewIds.recyclerViewContainer)
            .addView(jobRecyclerView)
        // The tab and arrow controls sit in the parent's layout; each lookup is null-safe, so a
        // missing view simply gets no listener.
        parentFragment?.view?.findViewById<View>(R.id.singleJobs)?.setOnClickListener {
            presenter.switchToAvailableJobs()
        }
        parentFragment?.view?.findViewById<View>(R.id.batchJobs)?.setOnClickListener {
            presenter.switchToBatchJobs()
        }

        parentFragment?.view?.findViewById<View>(com.appsflyer.R.id.left)?.setOnClickListener {
            presenter.onPrimaryAction()
        }

        parentFragment?.view?.findViewById<View>(com.appsflyer.R.id.right)?.setOnClickListener {
            presenter.onSecondaryAction()
        }

        // Each new view gets an empty SectionedRecyclerViewAdapter; addSection, clearSections and
        // onJobSwiped reach it by casting this RecyclerView's adapter.
        view.findViewById<RecyclerView>(ViewIds.activeJobRecyClerView).adapter =
            SectionedRecyclerViewAdapter()
        view.findViewById<RecyclerView>(ViewIds.activeJobRecyClerView).addDivider(
            context, R.drawable.divider
        )

        // Drag flags are 0 and only LEFT is allowed, so onJobSwiped receives only left swipes.
        val item = SwipeCallback(0, androidx.recyclerview.widget.ItemTouchHelper.LEFT, this)
        val itemTouchHelper = androidx.recyclerview.widget.ItemTouchHelper(item)
        itemTouchHelper.attachToRecyclerView(view.findViewById<RecyclerView>(ViewIds.activeJobRecyClerView))
        // A page the pager shows first (My Jobs opened on it) got its visible hint before it had a view.
        if (userVisibleHint) presenter.toggleJobMode()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The pager can call this before the view exists; that case is handled by the
        // userVisibleHint check at the end of onViewCreated.
        if (isVisibleToUser && view != null) {
            presenter.attachView(this)
            presenter.toggleJobMode()
        } else if (view != null) {
            hideProgressDialog()
            presenter.detach()
        }
    }

    override fun clearMap() {
        (parentFragment as MyJobsFragment).clearMap()
    }

    override fun showJobs(jobs: ArrayList<AvailableJob>) {
        // Switches to the category layout by hiding the sectioned list and showing the container
        // with jobRecyclerView.
        view!!.findViewById<RecyclerView>(ViewIds.activeJobRecyClerView).visibility = View.GONE
        view!!.findViewById<LinearLayout>(ViewIds.recyclerViewContainer).visibility = View.VISIBLE
        jobRecyclerView?.visibility = View.VISIBLE
        jobRecyclerView?.setCategories(jobs) { _, _ -> activity }
        // The map is fitted 200 ms later, posted on the list's view, instead of right after
        // setCategories.
        view!!.findViewById<RecyclerView>(ViewIds.activeJobRecyClerView).postDelayed({
            fitMapToJobs()
        },200L)

    }

    /**
     * The row is removed before the confirm dialog opens, so it disappears at once. "No" or a
     * failed request puts it back at the same place, and a successful request leaves it removed.
     * For example, swiping the third row of a section gives positionInSection 2, and a failure
     * calls addItem(job, 2) to restore it in place.
     */
    override fun onJobSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, adapterPosition: Int) {
        if (viewHolder is JobViewHolder) {
            if (view!!.findViewById<RecyclerView>(ViewIds.activeJobRecyClerView).adapter != null) {
                if (view!!.findViewById<RecyclerView>(ViewIds.activeJobRecyClerView).adapter is SectionedRecyclerViewAdapter) {
                    (view!!.findViewById<RecyclerView>(ViewIds.activeJobRecyClerView).adapter as SectionedRecyclerViewAdapter).apply {
                        // Converts the overall adapter position into the row's index within its
                        // own section; both the removal and any reinsertion use that index.
                        val positionInSection = getPositionInSection(viewHolder.adapterPosition)
                        val section = getSectionForPosition(viewHolder.adapterPosition) as JobSectionAdapter
                        val jobToBeRemoved = section.getItem(positionInSection)
                        section.removeItem(positionInSection)
                        notifyItemRemovedFromSection(section.sectionTag, positionInSection)
                        val alertDialog = AlertDialog.Builder(requireContext())
                        alertDialog.setPositiveButton("Yes") { dialog, _ ->
                            presenter.acceptJob.acceptJob(jobToBeRemoved.getId()!!, false, null)
                                .subscribe(
                                    { _ ->
                                    },
                                    { _ ->
                                        section.addItem(jobToBeRemoved, positionInSection)
                                        notifyItemInsertedInSection(section.sectionTag, positionInSection)
                                        context?.let {
                                            Toast.makeText(it, "Could not pass on this job. Please try again.", Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                )
                            dialog.dismiss()
                        }
                        alertDialog.setNegativeButton("No") { dialog, _ ->
                            dialog.dismiss()
                            section.addItem(jobToBeRemoved, positionInSection)
                            notifyItemInsertedInSection(section.sectionTag, positionInSection)
                        }
                        alertDialog.setTitle(resources.getString(R.string.app_name))
                        alertDialog.setMessage("Are you sure you want to pass on this job ?")
                        // Because the dialog cannot be cancelled, one of the two buttons always
                        // runs, so a removed row is never left without an outcome.
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    }
                }
            }
        }
    }

    /**
     * Steps forward one category and refits the map to the newly selected one; showPrimaryAction
     * steps back in the same way.
     */
    override fun showSecondaryAction() {
        jobRecyclerView?.moveToNextItem()
        fitMapToJobs()
    }

    override fun hideEmpty() {
        // Looks up the empty-state child by its "emptytask" tag; commitAllowingStateLoss lets the
        // removal go ahead even after state has been saved.
        val existingEmptyState = childFragmentManager.findFragmentByTag("emptytask")
        if (existingEmptyState != null) {
            childFragmentManager.beginTransaction().remove(existingEmptyState).commitAllowingStateLoss()
        }
    }
    override fun showEmpty() {
        val oldEmptyState = childFragmentManager.findFragmentByTag("emptytask")
        view!!.findViewById<LinearLayout>(ViewIds.recyclerViewContainer).visibility = View.VISIBLE
        // The tag check keeps repeated calls from stacking a second empty-state fragment in the
        // container.
        if (oldEmptyState == null) {
            childFragmentManager.beginTransaction().replace(
                R.id.availableJobsRecyclerView,
                EmptyStateFragment.newInstance("No Jobs found!"),
                "emptytask"
            ).commitAllowingStateLoss()
        }
        jobRecyclerView?.visibility = View.GONE
    }

    override fun moveCamera(bounds: LatLngBounds) {
        (parentFragment as MyJobsFragment).zoomToBounds(bounds)
    }

    /**
     * Marks the batch tab as selected and shows the left and right arrows; showAvailableTab does
     * the reverse.
     */
    override fun showBatchTab() {
        parentFragment?.view?.findViewById<View>(R.id.singleJobs)?.isSelected = false
        parentFragment?.view?.findViewById<View>(R.id.batchJobs)?.isSelected = true
        parentFragment?.view?.findViewById<View>(com.appsflyer.R.id.left)?.visibility = View.VISIBLE
        parentFragment?.view?.findViewById<View>(com.appsflyer.R.id.right)?.visibility = View.VISIBLE
    }

    override fun clearSections() {
        (view!!.findViewById<RecyclerView>(ViewIds.activeJobRecyClerView).adapter as? SectionedRecyclerViewAdapter)?.removeAllSections()
    }

    override fun setBatchToggle(visible: Boolean?) {
        parentFragment?.view?.findViewById<View>(R.id.tabContainer)?.visibility =
            if (visible == true) View.VISIBLE else View.GONE
    }

    override fun addSection(jobSection: JobSectionAdapter) {
        // Switches to the sectioned layout, the reverse of showJobs.
        view!!.findViewById<RecyclerView>(ViewIds.activeJobRecyClerView).visibility = View.VISIBLE
        view!!.findViewById<LinearLayout>(ViewIds.recyclerViewContainer).visibility = View.GONE
        jobRecyclerView?.visibility = View.GONE
        val sectionAdapter = view!!.findViewById<RecyclerView>(ViewIds.activeJobRecyClerView).adapter as? SectionedRecyclerViewAdapter
        // The section is registered under its own sectionTag, which onJobSwiped later uses to send
        // removal and insertion notices.
        sectionAdapter?.addSection(jobSection.sectionTag, jobSection)
        view!!.findViewById<RecyclerView>(ViewIds.activeJobRecyClerView).adapter?.notifyDataSetChanged()

    }

    override fun showPrimaryAction() {
        jobRecyclerView?.moveToPreviousItem()
        fitMapToJobs()
    }

    /**
     * Pairs with attachView in onViewCreated, so the presenter does not call into a view that no
     * longer exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    override fun showAvailableTab() {
        parentFragment?.view?.findViewById<View>(R.id.singleJobs)?.isSelected = true
        parentFragment?.view?.findViewById<View>(R.id.batchJobs)?.isSelected = false
        parentFragment?.view?.findViewById<View>(com.appsflyer.R.id.left)?.visibility = View.GONE
        parentFragment?.view?.findViewById<View>(com.appsflyer.R.id.right)?.visibility = View.GONE
    }

    override fun showJobDetails(job: Job) {
        // Navigation takes place only while the fragment is attached to an activity; the job's id
        // must not be null, or the !! throws.
        activity?.let {
            if (job.isCustomJob())
                findNavController().navigate(
                    R.id.jobDetailsFragment,
                    JobDetailsFragmentArgs(job.getId()!!).toBundle()
                )
            else{
                findNavController().navigate(
                    R.id.jobDetailsFragment, JobDetailsFragmentArgs(job.getId()!!).toBundle()
                )
            }
        }

    }

    /**
     * Each call starts with clearMap(), so refitting does not add a second set of pins. Only an
     * AvailableJobsAdapter is plotted; any other adapter leaves the map cleared.
     */
    fun fitMapToJobs() {
        clearMap()
        val builder = LatLngBounds.Builder()
        when (val adapter = jobRecyclerView?.getAdapter()) {
            is AvailableJobsAdapter -> {
                // For example, a selected category with three jobs gives three markers and bounds
                // enclosing all three points, and the camera is zoomed to them. Each job needs a
                // non-null lat and lng.
                if (adapter.itemCount > 0) {
                    val selectedJobCat = adapter.selectedJob
                    selectedJobCat.jobs.forEach { item ->
                        LatLng(item.lat!!, item.lng!!)
                            .also { latLng ->
                                addMarker(latLng, item.getMapPinDrawable())
                                builder.include(latLng)
                            }
                    }
                    // LatLngBounds.Builder.build throws IllegalStateException when no point was
                    // included, so an empty category leaves the camera where it is.
                    if (selectedJobCat.jobs.isNotEmpty()) moveCamera(builder.build())
                }
            }

        }
    }

    override fun addMarker(latLng: LatLng, pin: Int) {
        // Without a map (no Play services) there is nothing to pin on, and no marker icon can be made.
        if ((parentFragment as MyJobsFragment).googleMap == null) return
        // pin is a drawable resource id; it must resolve to a drawable, or the !! throws, and that
        // drawable is rendered into a bitmap to serve as the icon.
        val markerOptions = MarkerOptions()
            .position(latLng)
            .icon(
                createDrawableFromView(
                    ContextCompat.getDrawable(requireContext(), pin)!!
                )
            )
        (parentFragment as MyJobsFragment).addMarker(markerOptions)
    }

    // Renders the drawable into a bitmap to use as a map marker icon.
    private fun createDrawableFromView(drawable: Drawable): BitmapDescriptor {
        val canvas = Canvas()
        // The bitmap takes the drawable's intrinsic size, so a drawable reporting a width or
        // height of 0 or less makes createBitmap throw IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(bitmap)
        // A drawable paints only inside its bounds, so these are set to the full bitmap before
        // drawing.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
