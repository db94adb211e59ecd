/*
 * Fetches completed jobs and passes them to a QuotationView. Each loadCompletedJobs call
 * subscribes anew. A progress dialog is shown on subscribe and hidden in doFinally, which runs
 * after either success or error.
 */
package app.jobs.presenters

import app.job.LegacyJob
import completeddata.CompletedJobsFetcher
import app.jobs.view.QuotationView
import com.alvono.common.BasePresenter
import io.reactivex.disposables.Disposable

class CompletedJobsPresenter(
        private val getCompletedJobs: CompletedJobsFetcher
) : BasePresenter<QuotationView>() {

    fun loadCompletedJobs() {
        getCompletedJobs.execute()
                .doOnSubscribe { disposable -> onLoadStarted(disposable) }
                .doFinally { onLoadFinished() }
                .subscribe({ jobs -> showCompletedJobs(jobs) }, { error -> showError(error) })
    }

    private fun onLoadStarted(disposable: Disposable) {
        view?.showProgressDialog()
    }

    private fun onLoadFinished() {
        view?.hideProgressDialog()
    }

    private fun showCompletedJobs(jobs: ArrayList<LegacyJob>) {
        // An empty list only calls hideLoading. A non-empty one calls showLoading first and then
        // hands the jobs to showPendingQuotes.
        if (jobs.isEmpty()) view?.hideLoading()
        else {
            view?.showLoading()
            view?.showPendingQuotes(jobs)
        }
    }

    private fun showError(error: Throwable) {
        view?.handleError(error)
        view?.hideLoading()
    }
}
