/*
 * Hosts a three-page pager of job lists (active, available, completed) above a map that is shown
 * only while the available-jobs page is selected. Tab labels and the pager stay in sync in both
 * directions: a tab click sets the current item, and onPageSelected re-marks the tabs, toggles the
 * map, resizes the pager and publishes analytics. The map arrives asynchronously, so googleMap
 * stays null until onMapReady, and addMarker, zoomToBounds and clearMap do nothing before then. On
 * creation, the navigation arguments either redirect to a job's details or pick the starting page.
 */
package com.alvono.ui.myjobs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager
import androidx.viewpager.widget.ViewPager
import app.analytics.AnalyticsEvents
import app.analytics2.AnalyticsEventsProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.valbenex.provider.R
import com.alvono.common.interactor.GetConfiguration
import com.alvono.repo.JobRepository
import com.alvono.ui.jobdetails.JobDetailsFragmentArgs
import com.alvono.ui.myjobs.availableJobs.view.AvailableJobsFragment
import com.alvono.utils.extension.applyMapStyle
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_my_jobs.*

class MyJobsFragment : MyJobsFragmentBase(), OnMapReadyCallback,
    ViewPager.OnPageChangeListener {

    @Inject
    lateinit var analytics: AnalyticsEventsProvider

    @Inject
    lateinit var repository: JobRepository

    @Inject
    lateinit var interactor: GetConfiguration

    // Set only in onMapReady. Every use goes through a safe call, so map calls made before the map
    // is ready are silently dropped.
    var googleMap: GoogleMap? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must hold a SupportMapFragment under this id, or the cast throws.
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapFrgment) as SupportMapFragment
        mapFragment.getMapAsync(this)
        tv_my_jobs_active_jobs.isSelected = true
        // With three pages, a limit of 3 keeps all of them created. This lets refreshAvailableJobs
        // find the available-jobs fragment even when another page is showing.
        vp_my_jobs_pager.offscreenPageLimit = 3
        vp_my_jobs_pager.addOnPageChangeListener(this)

        tv_my_jobs_active_jobs.setOnClickListener {onFirstTabClicked(it)}
        tv_my_jobs_available_jobs.setOnClickListener {onSecondTabClicked(it)}
        tv_my_jobs_competed_jobs.setOnClickListener {onThirdTabClicked(it)}
        // The count of 3 matches the three tabs and the three positions the adapter knows.
        val mAdapter = MyJobsPagerAdapter(childFragmentManager, 3)
        arguments?.let {
            val arg = MyJobsFragmentArgs.fromBundle(it)
            // The default jobId is a single space, which isNotBlank rejects, so only a real id
            // opens the job details. The key is removed so a later onViewCreated with the same
            // arguments does not navigate again.
            if (arg.jobId.isNotBlank() ){
                arguments?.remove("jobId")
                findNavController().navigate(R.id.jobDetailsFragment, JobDetailsFragmentArgs(arg.jobId).toBundle())
            }else{
                // The adapter is attached only on this branch, so when the code navigates to job
                // details above, the pager is left without one.
                vp_my_jobs_pager.adapter = mAdapter
                // The page is honoured only once, because the key is removed. For example, page=2
                // opens the completed tab. Page 0 publishes the accepted-jobs event here by hand,
                // since setting item 0 on a pager already at 0 does not trigger onPageSelected.
                if (arguments?.containsKey("page") == true) {
                    arguments?.remove("page")
                    if(arg.page == 0)analytics.publish(AnalyticsEvents.acceptedJobs())
                    vp_my_jobs_pager.setCurrentItem(arg.page)
                }
            }

        }
    }

    // Marks only the first tab as selected and moves the pager. The resulting onPageSelected then
    // repeats the same selection, which is harmless.
    private fun onFirstTabClicked(view: View){
        tv_my_jobs_available_jobs.isSelected = false
        tv_my_jobs_competed_jobs.isSelected =  false
        tv_my_jobs_active_jobs.isSelected = true
        vp_my_jobs_pager.currentItem = 0
    }

    private fun onSecondTabClicked(view: View){
        tv_my_jobs_available_jobs.isSelected = true
        tv_my_jobs_competed_jobs.isSelected =  false
        tv_my_jobs_active_jobs.isSelected = false
        vp_my_jobs_pager.currentItem = 1
    }


    private fun onThirdTabClicked(view: View){
        tv_my_jobs_available_jobs.isSelected = false
        tv_my_jobs_competed_jobs.isSelected =  true
        tv_my_jobs_active_jobs.isSelected = false
        vp_my_jobs_pager.currentItem = 2

    }



    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    // Every branch sets all three tab selections itself, so the tabs stay correct when the user
    // swipes instead of clicking.
    override fun onPageSelected(position: Int) {
        // Animates the map container's visibility change that follows in the chosen branch.
        TransitionManager.beginDelayedTransition(rl_my_jobs_map)


        when (position) {

            //case For selecting Active Tab in view pager.
            0 -> {
                rl_my_jobs_map.visibility = View.GONE
                (vp_my_jobs_pager.layoutParams as LinearLayout.LayoutParams).weight = 1f
                ll_my_jobs_tab_parent.visibility = View.VISIBLE
                tv_my_jobs_available_jobs.isSelected = false
                tv_my_jobs_competed_jobs.isSelected =  false
                tv_my_jobs_active_jobs.isSelected = true
                analytics.publish(AnalyticsEvents.acceptedJobs())
            }

            // Case For selecting Available Jobs Tab in view Pager
            1 -> {
                // A weight of 0.7 shrinks the pager so the now-visible map gets the remaining
                // space in the linear layout. The other two pages restore a weight of 1.
                rl_my_jobs_map.visibility = View.VISIBLE
                (vp_my_jobs_pager.layoutParams as LinearLayout.LayoutParams).weight = 0.7f
                tv_my_jobs_available_jobs.isSelected = true
                tv_my_jobs_competed_jobs.isSelected =  false
                tv_my_jobs_active_jobs.isSelected = false
            }


            // Case For selecting Completed Tab  in view pager
            2 -> {
                rl_my_jobs_map.visibility = View.GONE
                (vp_my_jobs_pager.layoutParams as LinearLayout.LayoutParams).weight = 1f
                tv_my_jobs_available_jobs.isSelected = false
                tv_my_jobs_competed_jobs.isSelected =  true
                tv_my_jobs_active_jobs.isSelected = false
                analytics.publish(AnalyticsEvents.completedJobs())
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    // Stores the map, applies the app's style and hides the map toolbar before any marker clicks
    // are handled.
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        this.googleMap?.applyMapStyle(requireContext())
        this.googleMap?.uiSettings?.isMapToolbarEnabled = false
        this.googleMap?.setOnMarkerClickListener(this::onMarkerClick)
    }

    // Returning true consumes the click, so the map skips its default reaction of moving the
    // camera and opening the marker's info window.
    private fun onMarkerClick(marker: Marker): Boolean {
        return true
    }

    fun addMarker(markerOptions: MarkerOptions) {
        this.googleMap?.addMarker(markerOptions)
    }

    fun setCurrentPage(page: Int) {
        vp_my_jobs_pager.setCurrentItem(page)
    }

    fun zoomToBounds(bounds: LatLngBounds) {
        // The 10 is the padding, in pixels, kept between the bounds and the map's edges.
        this.googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 10))
    }

    override fun getLayoutId() = R.layout.fragment_my_jobs

    // Only an OK result for request code 111 switches to the available-jobs page. The safe call
    // tolerates a result arriving when the view is gone.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            vp_my_jobs_pager?.currentItem = 1
        }
    }

    // Uses the first AvailableJobsFragment among the child fragments. It does nothing if there is
    // none or its presenter is null.
    fun refreshAvailableJobs() {
        childFragmentManager.fragments
            .filterIsInstance<AvailableJobsFragment>()
            .firstOrNull()
            ?.presenter
            ?.toggleJobMode()
    }

    fun clearMap() {
        this.googleMap?.clear()
    }
}
