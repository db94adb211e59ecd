package pendingjobs

import app.job.LegacyJob
import com.alvono.common.BaseView

/**
 * What PendingQuotesPresenter asks of the pending quotes screen.
 */
interface PendingJobsView : BaseView {
    fun showJobs(items: ArrayList<LegacyJob>)
    fun showEmptyState()
    fun removeEmptyState()
    fun finishWithResult()
}
