/*
 * Shows a job location string in a FlexibleAdapter list. The adapter inflates the layout from
 * getLayoutRes and createViewHolder wraps it. Each bindViewHolder writes the location text of the
 * wrapped JobLocationData into a single TextView. Position and payloads are ignored, so every bind
 * redraws the row in full.
 */
package com.alvono.ui.myjobs.compltedjobs.flexibleitems

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R.id as ViewIds
import app.job2.JobLocationData
import com.valbenex.provider.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class JobLocationItem(private val joblocationData: JobLocationData) : AbstractFlexibleItem<JobLocationItem.JobLocationHolder>() {

    /**
     * Items holding equal JobLocationData are equal and share a hash; a null or a different type
     * compares false.
     */
    override fun equals(other: Any?): Boolean {
        val otherItem = other as? JobLocationItem
        return otherItem?.joblocationData == joblocationData
    }

    override fun hashCode(): Int {
        return joblocationData.hashCode()
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: JobLocationHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder.bindLocation(joblocationData)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): JobLocationHolder {
        return JobLocationHolder(view, adapter)
    }

    class JobLocationHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) : FlexibleViewHolder(view, adapter) {

        fun bindLocation(locationdata: JobLocationData) {
            // The view is looked up again on each bind rather than cached in the holder.
            itemView.findViewById<TextView>(ViewIds.job_location).text = locationdata.location
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_job_location_data
    }
}
