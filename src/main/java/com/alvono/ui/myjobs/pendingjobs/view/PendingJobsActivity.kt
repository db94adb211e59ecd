/*
 * Lists pending quotes as the PendingJobsView of a PendingQuotesPresenter and opens a quote's
 * details when a job is clicked. onCreate attaches the presenter, adds a MyJobsRecyclerView built
 * in code to the base layout, and then asks for the quotes. The presenter answers through
 * showJobs, showEmptyState, removeEmptyState or finishWithResult. The empty state is a fragment
 * tagged "emptyTask" placed in the jobs layout, and the list is hidden while it shows.
 */
package com.alvono.ui.myjobs.pendingjobs.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.valbenex.provider.R
import com.alvono.ui.myjobs.JobRecyclerView.view.MyJobsRecyclerView
import com.alvono.ui.myjobs.pendingQutoeDetails.view.PendingQuoteDetailsActivity
import com.alvono.utils.extension.openChat
import emptystate.EmptyPendingQuotesFragment
import app.job.LegacyJob
import kotlinx.android.synthetic.main.activity_pending_jobs.*
import pendingjobs.PendingJobsView
import quotes.PendingQuotesPresenter

class PendingJobsActivity : PendingJobsActivityHilt(), PendingJobsView {

    /**
     * Not assigned in this class, and it must be set before onCreate reads it.
     */
    lateinit var presenter: PendingQuotesPresenter

    override fun removeEmptyState() {
        (supportFragmentManager.findFragmentByTag("emptyTask"))?.let {
            supportFragmentManager.beginTransaction()
                .remove(it)
                .commit()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_pending_jobs

    /**
     * This stays null until onCreate runs, so showJobs and showEmptyState do nothing to the list
     * before then.
     */
    private var jobList: MyJobsRecyclerView? = null

    override fun showJobs(items: ArrayList<LegacyJob>) {
        jobList?.apply {
            visibility = View.VISIBLE
            // Each click opens the details screen for the clicked job, and a null job id is
            // replaced so the screen still opens.
            bindJobs(items, { clickedJob, _ ->
                PendingQuoteDetailsActivity.start(this@PendingJobsActivity, clickedJob.id ?: "")
            }, true, "PENDING")
        }
    }

    override fun showEmptyState() {
        // Checking the tag first keeps repeated empty-state calls from stacking fragments. The new
        // fragment built below is discarded when one already exists.
        val emptyFrag = supportFragmentManager.findFragmentByTag("emptyTask")
        val f = EmptyPendingQuotesFragment.newInstance()
        f.setOnAvailableJobClickedListener {
            // Clicking an available job in the empty state calls the presenter's onStop.
            presenter.onStop()
        }

        if (emptyFrag == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.jobsViewLayout,
                    f,
                    "emptyTask"
                ).commit()
        }

        jobList?.visibility = View.GONE
    }

    override fun finishWithResult() {
        this.setResult(Activity.RESULT_OK)
        this.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // The presenter is attached before loading starts, so its callbacks reach this activity.
        presenter.attachView(this@PendingJobsActivity)

        // The list must exist before loadPendingQuotes, or showJobs would find jobList null and
        // show nothing.
        jobList = MyJobsRecyclerView(context = this)

        viewPendingJobsBase.addView(jobList)
        jobList?.disableNestedScrolling()

        presenter.loadPendingQuotes()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching here ends the presenter's link to this activity when it is destroyed.
        presenter.detach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.chat) {
            openChat(null)
            return true
        }
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        fun start(context: Activity) {
            val intent = Intent(context, PendingJobsActivity::class.java)
            // The result from finishWithResult comes back to the calling activity under request
            // code 1090.
            context.startActivityForResult(intent, 1090)
        }
    }
}
