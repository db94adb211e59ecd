/*
 * Loads quote details as flexible list items and forwards subscription, result, error and
 * termination to the attached QuestionListView, if any.
 */
package app.quote.presenter

import app.jobs.QuoteDetailsMapper
import com.alvono.common.BasePresenter
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.disposables.Disposable
import questionlist.QuestionListView

class QuotePresenter(private val getCustomQuoteDetails: QuoteDetailsMapper) : BasePresenter<QuestionListView>() {

    /**
     * A null quoteId returns without touching the view, so no loading indicator appears.
     */
    fun fetchQuoteDetails(quoteId: String?){
        if (quoteId == null) return
        getCustomQuoteDetails
            .fetchFlexibleItems(quoteId)
            .doOnSubscribe(::onQuoteDetailsSubscribed)
            .doFinally(::onQuoteDetailsFinally)
            .subscribe(::onQuoteDetailsLoaded, ::onQuoteDetailsFailed)
    }

    private fun onQuoteDetailsSubscribed(disposable: Disposable){
        view?.showLoading()
    }

    /**
     * doFinally runs after success and failure alike, so showEmptyState follows showQuestions too.
     */
    private fun onQuoteDetailsFinally(){
        view?.showEmptyState()
    }

    private fun onQuoteDetailsLoaded(list: List<IFlexible<*>>){
        view?.showQuestions(list)
    }

    private fun onQuoteDetailsFailed(e: Throwable){
        view?.handleError(e)
    }
}
