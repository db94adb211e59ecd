/*
 * Loads pending quotes into a PendingJobsView, shows a progress dialog while the request runs, and
 * switches between the job list and the empty state.
 */
package quotes

import com.alvono.common.BasePresenter
import pendingjobs.PendingJobsView
import quotesdata.PendingQuotesRepository

class PendingQuotesPresenter(private val getPendingQuotes: PendingQuotesRepository) : BasePresenter<PendingJobsView>() {

    fun onStop() {
        view?.finishWithResult()
    }

    fun loadPendingQuotes() {
        getPendingQuotes.execute()
                .doOnSubscribe {
                    view?.showProgressDialog()
                }
                .doFinally {
                    view?.hideProgressDialog()
                }.subscribe({
                    if (it.isEmpty()) {
                        view?.showEmptyState()
                    } else {
                        view?.removeEmptyState()
                        view?.showJobs(it)
                    }
                }, {
                    // Errors also fall back to the empty state before the view handles them.
                    view?.showEmptyState()
                    view?.handleError(it)
                })
    }

}
