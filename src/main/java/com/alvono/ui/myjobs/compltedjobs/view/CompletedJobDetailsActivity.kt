/*
 * Shows the details of one completed job as a list of flexible items built by JobDetailPresenter.
 * onCreate sets up the toolbar, installs an empty FlexibleAdapter, attaches the activity as the
 * presenter's view, and asks it to load the job whose id arrived in the intent. The presenter then
 * calls back showProgress, hideProgress and showJobs. The adapter has to be in place before
 * loadJob, because showJobs only updates the adapter already on the RecyclerView. createIntent and
 * getJobId share the "EXTRA_JOB_ID" key.
 */
package com.alvono.ui.myjobs.compltedjobs.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import com.valbenex.provider.R
import com.alvono.utils.extension.openChat
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import com.valbenex.provider.R.id as ViewIds
import javax.inject.Inject
import app.jobs.presenters.JobDetailPresenter
import app.jobs.view.JobListView

class CompletedJobDetailsActivity : CompletedJobDetailsActivityHilt(), JobListView {
    @Inject
    lateinit var presenter: JobDetailPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(findViewById<MaterialToolbar>(ViewIds.m3))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)


        findViewById<RecyclerView>(ViewIds.E1).apply {
            // The list starts empty, and showJobs later swaps in the presenter's items.
            adapter = FlexibleAdapter<IFlexible<*>>(emptyList())
            itemAnimator = DefaultItemAnimator()
        }

        // The view is attached before loading, so the presenter has somewhere to deliver its
        // callbacks.
        presenter.attachView(this)
        // With no extra, getJobId returns an empty string, and that string is passed on as is.
        presenter.loadJob(getJobId(intent))

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_completed_job_details
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_home, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with attachView in onCreate.
        presenter.detach()
    }

    override fun finish() {
        super.finish()
        // This runs after finish, so the closing activity slides out to the right while the one
        // beneath stays still.
        overridePendingTransition(R.anim.animationactivity_stay, R.anim.animationactivity_slide_to_right)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.animationactivity_stay, R.anim.animationactivity_slide_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return if (item.itemId == R.id.chat) {
            openChat(null)
            true
        } else {
            when (item.itemId) {
                android.R.id.home -> {
                    onBackPressed()
                }
            }
            super.onOptionsItemSelected(item)
        }
    }

    override fun showProgress() {
        findViewById<LottieAnimationView>(ViewIds.t1).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        findViewById<LottieAnimationView>(ViewIds.t1).visibility = View.GONE
    }

    /**
     * If the adapter is not a FlexibleAdapter, the safe cast skips the update. Passing true makes
     * updateDataSet animate the changes.
     */
    override fun showJobs(flexibleItems: List<IFlexible<*>>) {
        (findViewById<RecyclerView>(ViewIds.E1).adapter as? FlexibleAdapter<IFlexible<*>>)?.updateDataSet(flexibleItems, true)
    }

    companion object {
        fun createIntent(context: Context, id: String): Intent {
            return Intent(context, CompletedJobDetailsActivity::class.java).also {
                it.putExtra("EXTRA_JOB_ID", id)
            }
        }

        fun getJobId(intent: Intent): String {
            return intent.getStringExtra("EXTRA_JOB_ID") ?: ""
        }
    }
}
