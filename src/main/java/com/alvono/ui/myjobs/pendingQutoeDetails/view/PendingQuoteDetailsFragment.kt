/*
 * Shows a pending quote's questions in a list and acts as the QuestionListView of a
 * QuotePresenter. When its view is created, it attaches to the presenter, installs an empty
 * adapter and asks for the quote details of the job id. The presenter then calls back with
 * loading, empty or question states, and the fragment detaches when its view is destroyed.
 */
package com.alvono.ui.myjobs.pendingQutoeDetails.view

import android.os.Bundle
import android.view.View
import com.valbenex.provider.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import kotlinx.android.synthetic.main.fragment_accept_quote.*
import questionlist.QuestionListView
import app.quote.presenter.QuotePresenter

class PendingQuoteDetailsFragment : PendingQuoteDetailsFragmentHilt(), QuestionListView {
    /**
     * Not assigned in this class, and reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: QuotePresenter

    override fun getLayoutId(): Int {
        return R.layout.fragment_accept_quote
    }

    // Falls back to the hosting activity's intent when the fragment has no arguments.
    private fun readJobId(): String? {
        return arguments?.getString("job_id") ?: activity?.intent?.getStringExtra("job_id")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        // The adapter is installed before the fetch so that showQuestions can find a
        // FlexibleAdapter to update. Without it, the safe cast gives null and the update is
        // skipped.
        view_pending_quote_details_question_list_rv.adapter = FlexibleAdapter<IFlexible<*>>(listOf())
        // The id is null when neither the arguments nor the intent carry "job_id", and it is
        // passed on as is.
        presenter.fetchQuoteDetails(readJobId())
    }

    override fun showEmptyState() {
        progress?.visibility = View.GONE
    }

    override fun showLoading() {
        progress?.visibility = View.VISIBLE
    }

    override fun showQuestions(list: List<IFlexible<*>>) {
        // Only replaces the contents of the existing adapter, so the list keeps its adapter across
        // updates.
        val adapter = view_pending_quote_details_question_list_rv.adapter as? FlexibleAdapter<IFlexible<*>>
        adapter?.updateDataSet(list)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }
}
