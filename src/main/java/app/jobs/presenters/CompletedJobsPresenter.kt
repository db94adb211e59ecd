package app.jobs.presenters

import app.job2.CompletedJobResponse
import app.jobs.usecases.GetCompletedJobsUseCase
import app.jobs.view.QuotationView
import com.alvono.common.BasePresenter
import io.reactivex.disposables.Disposable

class CompletedJobsPresenter(
        private val getCompletedJobs: GetCompletedJobsUseCase
) : BasePresenter<QuotationView>() {

    fun loadCompletedJobs() {
        getCompletedJobs.execute()
                .doOnSubscribe { disposable -> onLoadStarted(disposable) }
                .r { onLoadFinished() }
                .subscribe({ jobs -> showCompletedJobs(jobs) }, { error -> showError(error) })
    }

    private fun onLoadStarted(disposable: Disposable) {
        view?.showProgressDialog()
    }

    private fun onLoadFinished() {
        view?.hideProgressDialog()
    }

    private fun showCompletedJobs(jobs: ArrayList<CompletedJobResponse>) {
        // An empty result only hides loading; content and the list are shown only when at least
        // one job came back.
        if (jobs.isEmpty()) view?.hideLoading()
        else {
            view?.showContent()
            view?.showPendingQuotes(jobs)
        }
    }

    /**
     * On error, loading is hidden as well, so the view ends in the same state as for an empty
     * result.
     */
    private fun showError(error: Throwable) {
        view?.handleError(error)
        view?.hideLoading()
    }
}
