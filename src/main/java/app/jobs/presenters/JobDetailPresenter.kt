/*
 * Loads one job by id and turns it into an ordered list of flexible adapter items for a
 * JobListView. loadJob adds its subscription to the presenter's disposables, shows progress on
 * subscribe and hides it in doFinally. On success, doOnSuccess builds and shows the items before
 * the subscriber's own callback runs. buildItems always adds the photo, location, timing, order
 * summary, review and export items in that order. It inserts a notes item between the summary and
 * the review only when there are notes or customer images.
 */
package app.jobs.presenters

import app.job2.CompletedJobResponse
import app.job2.ExportJobInfoData
import app.job2.JobLocationData
import app.job2.JobTimingData
import app.job2.NotesFlexibleItemData
import app.job2.PhotoItemData
import app.job2.ReviewData
import app.jobs.view.JobListView
import com.alvono.common.BasePresenter
import com.alvono.ui.myjobs.compltedjobs.flexibleitems.ExportJobInfoItem
import com.alvono.ui.myjobs.compltedjobs.flexibleitems.JobLocationItem
import com.alvono.ui.myjobs.compltedjobs.flexibleitems.JobTimingItem
import com.alvono.ui.myjobs.compltedjobs.flexibleitems.NotesItem
import com.alvono.ui.myjobs.compltedjobs.flexibleitems.ParentOrderSummaryItem
import com.alvono.ui.myjobs.compltedjobs.flexibleitems.PhotoSlidingItem
import com.alvono.ui.myjobs.compltedjobs.flexibleitems.ReviewItem
import com.alvono.utils.extension.formatDate
import com.alvono.utils.extension.formatTime
import eu.davidea.flexibleadapter.items.IFlexible
import completeddata.JobUseCase
import io.reactivex.disposables.Disposable

class JobDetailPresenter(private val getJob: JobUseCase) : BasePresenter<JobListView>() {

    fun loadJob(jobId: String) {
        disposables.add(
            getJob.execute(jobId)
                .doOnSubscribe { disposable -> showLoading(disposable) }
                .doFinally { hideLoading() }
                .doOnSuccess { job -> showJob(job) }
                .subscribe({ job -> onJobLoaded(job) }, { error -> showError(error) })
        )
    }

    private fun showLoading(disposable: Disposable) {
        view?.showProgress()
    }

    private fun hideLoading() {
        view?.hideProgress()
    }

    private fun showJob(job: CompletedJobResponse) {
        view?.showJobs(buildItems(job))
    }

    private fun buildItems(job: CompletedJobResponse): List<IFlexible<*>> {
        // A missing timestamp becomes 0, so it is formatted as the zero time rather than left
        // out; the timestamps are in seconds, as formatDate and formatTime take them.
        val orderPlaced = job.orderPlaced?.toLong() ?: 0
        val scheduledTime = job.scheduledTime?.toLong() ?: 0
        val completedTime = job.completedTime?.toLong() ?: 0

        return ArrayList<IFlexible<*>>().apply {
            // A null image list becomes an empty ArrayList, so the photo item is created even when
            // the job has no images.
            add(PhotoSlidingItem(PhotoItemData(job.propertyImages ?: ArrayList(), job.getJobTypeEnum(), job.shorJobId)))
            add(JobLocationItem(JobLocationData(job.address)))
            // The first two lines carry inline bold markup. The closing line formats completedTime
            // twice, once as a date and once as a time.
            add(
                JobTimingItem(
                    JobTimingData(
                        "<b>Order Placed:</b> " + orderPlaced.toLong().formatDate(),
                        "<b>Order Scheduled:</b> " + scheduledTime.toLong().formatDate(),
                        "Closed on " + completedTime.toLong().formatDate() + " at " + completedTime.toLong().formatTime()
                    )
                )
            )
            add(ParentOrderSummaryItem(job.orderSummary))

            // isNullOrEmpty treats null and empty alike. For example, null notes with one customer
            // image still adds the item, with the notes passed on as an empty string.
            val hasImagesOrComments = !job.listOfCustomerImages.isNullOrEmpty() || !job.notes.isNullOrEmpty()
            if (hasImagesOrComments) {
                add(
                    NotesItem(
                        NotesFlexibleItemData(
                            "",
                            job.notes ?: "",
                            job.listOfCustomerImages
                        )
                    )
                )
            }
            // With no review, the rating and comments are passed as null, but the item is still
            // added.
            add(ReviewItem(ReviewData(job.review?.rating, job.review?.comments)))
            // A missing PDF url is passed on as an empty string rather than leaving out the export
            // item.
            add(ExportJobInfoItem(ExportJobInfoData("", job.urlForPDF ?: "")))
        }
    }

    /**
     * Only reports the error; the progress indicator is hidden by doFinally in loadJob.
     */
    private fun showError(error: Throwable) {
        view?.handleError(error)
    }

    // The items are already shown before the subscriber receives the job
    private fun onJobLoaded(job: CompletedJobResponse) {
    }

}
