/*
 * Shows a job's start, end and total time in a FlexibleAdapter list. The adapter inflates the
 * layout from getLayoutRes and createViewHolder wraps it. bindViewHolder hands the wrapped
 * JobTimingData to the holder, which fills three TextViews. Position and payloads are ignored, so
 * each bind rewrites all three fields.
 */
package com.alvono.ui.myjobs.compltedjobs.flexibleitems

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R.id as ViewIds
import app.job2.JobTimingData
import com.valbenex.provider.R
import com.alvono.utils.extension.fromHtml
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class JobTimingItem(private val jobTimingData: JobTimingData) : AbstractFlexibleItem<JobTimingItem.JobTimingHolder>() {

    /**
     * Equality and hashCode follow the wrapped JobTimingData, so two items for equal timing data
     * are treated as one.
     */
    override fun equals(other: Any?): Boolean {
        val otherItem = other as? JobTimingItem
        return otherItem?.jobTimingData == jobTimingData
    }

    override fun hashCode(): Int {
        return jobTimingData.hashCode()
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: JobTimingHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder.bindTiming(jobTimingData)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): JobTimingHolder {
        return JobTimingHolder(view, adapter)
    }

    override fun getLayoutRes(): Int {
        return R.layout.flexible_item_job_order_timing_data
    }

    class JobTimingHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) : FlexibleViewHolder(view, adapter) {

        fun bindTiming(jobTimingData: JobTimingData) {
            // Each of the three strings passes through the fromHtml extension before display, and
            // each view is looked up by id on every bind.
            itemView.findViewById<TextView>(ViewIds.jobtime_start).text = jobTimingData.startTime.fromHtml()
            itemView.findViewById<TextView>(ViewIds.jobtime_end).text = jobTimingData.endTime.fromHtml()
            itemView.findViewById<TextView>(ViewIds.totalTime).text = jobTimingData.totalTime.fromHtml()
        }
    }
}
