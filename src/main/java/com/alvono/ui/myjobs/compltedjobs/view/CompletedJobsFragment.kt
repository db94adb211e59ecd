/*
 * Lists the provider's completed jobs in a RecyclerView backed by JobsAdapter and loads them from
 * CompletedJobsPresenter whenever the page becomes visible. onViewCreated installs a divider and
 * an empty adapter. onActivityCreated attaches the presenter, and loads are triggered either there
 * or by setUserVisibleHint. The presenter fills the list through showPendingQuotes and switches
 * between the list and an empty-state child fragment through showLoading and hideLoading. Tapping
 * a row opens CompletedJobDetailsActivity for that job's id.
 */
package com.alvono.ui.myjobs.compltedjobs.view

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.valbenex.provider.R
import com.valbenex.provider.R.id as ViewIds
import emptystate.EmptyStateFragment
import listeners.ItemClickListener
import javax.inject.Inject
import app.job.LegacyJob
import jobs.adapter.JobsAdapter
import app.jobs.presenters.CompletedJobsPresenter
import app.jobs.view.QuotationView

class CompletedJobsFragment : CompletedJobDetailsFragmentHilt(), QuotationView, ItemClickListener {
    @Inject
    lateinit var presenter: CompletedJobsPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The custom drawable is applied only when a context and the drawable are available.
        // Otherwise the decoration keeps its default divider.
        requireView().findViewById<RecyclerView>(ViewIds.a).addItemDecoration(
                DividerItemDecoration(
                        context, DividerItemDecoration.VERTICAL
                ).apply {
                    context?.let { ContextCompat.getDrawable(it, R.drawable.divider) }
                            ?.let { setDrawable(it) }
                })
        // The fragment itself receives row clicks through onItemClick.
        requireView().findViewById<RecyclerView>(ViewIds.a).adapter = JobsAdapter(ArrayList(), this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_completed_job
    }

    /**
     * Jobs load each time the page becomes visible. The load happens only once the view exists; a
     * hint that arrives before onViewCreated is acted on in onActivityCreated.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && view != null) {
            presenter.loadCompletedJobs()
        }
    }

    override fun showProgressDialog(message: String?) {
        view!!.findViewById<LottieAnimationView>(ViewIds.t1).visibility = View.VISIBLE
    }

    /**
     * This replaces the adapter's items with the new list and redraws it in full. If the adapter
     * is not a JobsAdapter, all three calls do nothing.
     */
    override fun showPendingQuotes(completedLegacyJobList: ArrayList<LegacyJob>) {
        (view!!.findViewById<RecyclerView>(ViewIds.a).adapter as? JobsAdapter)?.getItems()?.clear()
        (view!!.findViewById<RecyclerView>(ViewIds.a).adapter as? JobsAdapter)?.getItems()?.addAll(completedLegacyJobList)
        (view!!.findViewById<RecyclerView>(ViewIds.a).adapter as? JobsAdapter)?.notifyDataSetChanged()
    }

    // Removes the empty state and shows the job list
    override fun showLoading() {
        // The empty-state fragment is found by the "emptyTask" tag that hideLoading gives it.
        // commitAllowingStateLoss lets the removal run even after the state has been saved.
        childFragmentManager.findFragmentByTag("emptyTask")?.let {
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        view!!.findViewById<RecyclerView>(ViewIds.a).visibility = View.VISIBLE
        view!!.findViewById<android.widget.FrameLayout>(ViewIds.emptyLayout).visibility = View.GONE
    }

    // Shows the empty state in place of the job list
    override fun hideLoading() {
        // The tag check keeps repeated calls from stacking a second empty-state fragment in the
        // container.
        if (childFragmentManager.findFragmentByTag("emptyTask") == null) {
            childFragmentManager.beginTransaction().replace(R.id.emptyLayout,
                    EmptyStateFragment.newInstance("No Completed\nJobs found here!"), "emptyTask").commitAllowingStateLoss()
        }
        view!!.findViewById<android.widget.FrameLayout>(ViewIds.emptyLayout).visibility = View.VISIBLE
        view!!.findViewById<RecyclerView>(ViewIds.a).visibility = View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Attaching here pairs with detach in onDestroyView, so each time the view is created it
        // gets one attach and one detach.
        presenter.attachView(this)
        // A page the pager shows first (My Jobs opened on it) got its visible hint before it had a view.
        if (userVisibleHint) presenter.loadCompletedJobs()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    override fun hideProgressDialog() {
        view!!.findViewById<LottieAnimationView>(ViewIds.t1).visibility = View.GONE
    }

    override fun onItemClick(position: Int, itemView: View) {
        activity?.let {
            // The row's tag under R.string.key_tag holds its LegacyJob. A null id becomes an empty
            // string.
            startActivity(CompletedJobDetailsActivity.createIntent(it, (itemView.getTag(R.string.key_tag) as LegacyJob).id
                    ?: ""))
        }
        // The transition is applied after startActivity, so the details screen slides in from the
        // right while this one stays still.
        activity?.overridePendingTransition(R.anim.animationactivity_slide_from_right,
                R.anim.animationactivity_stay)
    }
}
