/*
 * Declares what AvailableJobsPresenter drives on the available jobs screen: switching between
 * batch and available tabs, two action states, an empty state, job sections in a list, map markers
 * and camera bounds, the batch list and one job's details.
 */
package availablejobsview

import app.job.Job
import app.job.model.AvailableJob
import com.alvono.common.BaseView
import com.alvono.ui.myjobs.activejobs.adapter.JobSectionAdapter
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * What AvailableJobsPresenter asks of the available and batch jobs tab.
 */
interface AvailableJobsView : BaseView {
    fun showBatchTab()
    fun showAvailableTab()
    fun showPrimaryAction()
    fun showSecondaryAction()
    /**
     * The flag is nullable, so each implementation decides what a null visibility means.
     */
    fun setBatchToggle(visible: Boolean?)
    fun showEmpty()
    fun hideEmpty()
    fun clearSections()
    fun addSection(jobSection: JobSectionAdapter)
    fun clearMap()
    fun addMarker(latLng: LatLng, pin: Int)
    fun moveCamera(bounds: LatLngBounds)
    fun showJobs(jobs: ArrayList<AvailableJob>)
    fun showJobDetails(job: Job)
}
