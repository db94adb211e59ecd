/*
 * Hosts one RecyclerView, inflated into this view, and swaps its adapter: bindJobs installs a
 * JobItemAdapter and can enable left swipes, and setCategories installs an AvailableJobsAdapter
 * whose selection the move methods step through. A swipe arrives from SwipeCallback in
 * onJobSwiped, which removes the row at once and asks for confirmation. Yes sends the pass through
 * acceptJob, and No or a failed request puts the job back at its old index.
 */
package com.alvono.ui.myjobs.JobRecyclerView.view

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.jobs4.AvailableJobsAdapter
import app.job.model.AvailableJob
import com.valbenex.provider.R
import app.jobs2.JobAcceptor
import app.job.adapter.JobItemAdapter
import jobitem.JobItemViewHolder
import app.job.LegacyJob
import com.valbenex.provider.R.id as ViewIds

class MyJobsRecyclerView(context: Context?) : JobRecyclerViewBase(context), SwipeCallback.SwipeListener {
    /**
     * Not set in this class; reading it before it has been assigned throws, which first happens
     * when a pass is confirmed.
     */
    lateinit var acceptJob: JobAcceptor
    init {
        LayoutInflater.from(context).inflate(R.layout.view_job_recycler_view, this)

        val itemDecoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        // The divider drawable is applied only when the context is non-null and the drawable
        // resolves; otherwise the decoration keeps its default divider.
        context?.let { ContextCompat.getDrawable(it, R.drawable.divider) }?.let {
            itemDecoration.setDrawable(
                it
            )
        }

        findViewById<RecyclerView>(ViewIds.recyclerView).addItemDecoration(itemDecoration)
    }

    private fun acceptJobConfirmed(adapter: JobItemAdapter, job : LegacyJob, position : Int, di: DialogInterface, i: Int) {
        // The job was already removed in onJobSwiped, so only the error path reinserts it; success
        // leaves the row gone. The dialog is dismissed right after subscribing, without waiting
        // for the result.
        acceptJob.acceptJob(job.id!!, false, null)
            .subscribe(::onAcceptSuccess) { error ->
                onAcceptError(error)
                adapter.addItem(job, position)
                Toast.makeText(context, "Could not pass on this job. Please try again.", Toast.LENGTH_SHORT).show()
            }
        di.dismiss()
    }

    /**
     * Undoes the removal from onJobSwiped by reinserting the job at the index it was swiped from.
     */
    private fun onPassCancelled(adapter: JobItemAdapter, job : LegacyJob, position : Int, di: DialogInterface, i: Int) {
        di.dismiss()
        adapter.addItem(job, position)
    }

    override fun onJobSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
        if (viewHolder is JobItemViewHolder) {

            if (findViewById<RecyclerView>(ViewIds.recyclerView).adapter != null && findViewById<RecyclerView>(ViewIds.recyclerView).adapter is JobItemAdapter) {
                val adapter = findViewById<RecyclerView>(ViewIds.recyclerView).adapter as JobItemAdapter
                // The job and its index are read before removeItem, since after removal that
                // position no longer maps to this job.
                val job = adapter.getItemList()[viewHolder.absoluteAdapterPosition]
                val swipedPosition = viewHolder.absoluteAdapterPosition
                adapter.removeItem(viewHolder.absoluteAdapterPosition)

                // Not cancelable, so the dialog can only close through Yes or No, and one of the
                // two handlers always runs to decide whether the removed row returns.
                AlertDialog.Builder(context!!)
                    .setPositiveButton("Yes") { di, i -> acceptJobConfirmed(adapter, job, swipedPosition, di, i) }
                    .setNegativeButton("No") { di, i -> onPassCancelled(adapter, job, swipedPosition, di,i) }
                    .setTitle(resources.getString(R.string.app_name))
                    .setMessage("Are you sure you want to pass on this job ?")
                    .setCancelable(false)
                    .show()
            }
        }
    }

    fun getAdapter() = findViewById<RecyclerView>(ViewIds.recyclerView).adapter

    fun disableNestedScrolling() {
        findViewById<RecyclerView>(ViewIds.recyclerView).isNestedScrollingEnabled = false
    }

    fun moveToNextItem() {
        val adapter = findViewById<RecyclerView>(ViewIds.recyclerView).adapter
        (adapter as? AvailableJobsAdapter)?.let {
            // Clamped to the last index: with 5 items and selectedPosition 4, 4 + 1 <= 4 fails and
            // the selection stays at 4. notifyDataSetChanged redraws all rows so old and new
            // selection both update.
            it.selectedPosition = if (it.selectedPosition + 1 <= it.itemCount - 1) it.selectedPosition + 1 else it.selectedPosition
            it.notifyDataSetChanged()
            findViewById<RecyclerView>(ViewIds.recyclerView).smoothScrollToPosition(it.selectedPosition)
        }
    }

    fun moveToPreviousItem() {
        val adapter = findViewById<RecyclerView>(ViewIds.recyclerView).adapter
        (adapter as? AvailableJobsAdapter)?.let {
            // Stops at index 0 instead of going negative.
            it.selectedPosition = if (it.selectedPosition - 1 >= 0) it.selectedPosition - 1 else it.selectedPosition
            it.notifyDataSetChanged()
            findViewById<RecyclerView>(ViewIds.recyclerView).smoothScrollToPosition(it.selectedPosition)
        }
    }

    fun bindJobs(
        list: ArrayList<LegacyJob>,
        onItemClick: (job: LegacyJob, view : View?) -> Unit,
        isJobActive: Boolean,
        customTExt: String = "OPEN FOR BIDDING",
        enabledSwipe :Boolean = false,
        onListEmpty : (() -> Unit)? = null
    ) {
        findViewById<RecyclerView>(ViewIds.recyclerView).adapter = JobItemAdapter(list, onItemClick, isJobActive, customTExt, onListEmpty)

        if (enabledSwipe) {
            // Drag directions 0 and swipe LEFT only; this view receives the result through
            // SwipeListener.onJobSwiped.
            val itemTouchHelper = ItemTouchHelper(SwipeCallback(0, ItemTouchHelper.LEFT, this))
            itemTouchHelper.attachToRecyclerView(findViewById<RecyclerView>(ViewIds.recyclerView))
        }
    }

    fun setCategories(list: ArrayList<AvailableJob>, onItemClick: (category : AvailableJob, position : Int)-> Unit) {
        findViewById<RecyclerView>(ViewIds.recyclerView).adapter =
            AvailableJobsAdapter(0, list, onItemClick)
    }

    private fun onAcceptSuccess(response: Any) {
    }
    private fun onAcceptError(error: Throwable) {
    }

}
