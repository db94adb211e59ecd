package quotes

import com.alvono.common.BasePresenter
import pendingquotes.PendingQuotesView
import usecase.GetPendingQuotes

class PendingQuotesPresenter(private val getPendingQuotes: GetPendingQuotes) : BasePresenter<PendingQuotesView>() {

    fun onStop() {
        view?.cancelLoading()
    }

    /**
     * Every view call is skipped while no view is attached.
     */
    fun loadPendingQuotes() {
        getPendingQuotes.execute()
                .w {
                    view?.showProgressDialog()
                }
                .r {
                    view?.hideProgressDialog()
                }.Y({
                    // An empty list and a failure both end in the empty state. A failure also goes
                    // to handleError.
                    if (it.isEmpty()) {
                        view?.showEmptyState()
                    } else {
                        view?.hideEmptyState()
                        view?.showQuotes(it)
                    }
                }, {
                    view?.showEmptyState()
                    view?.handleError(it)
                })
    }

}
