/*
 * Builds a FlexibleAdapter row that shows a message built from the job's short id, with a button
 * that calls onUploaded. Equality and hash follow the job alone.
 */
package com.alvono.data.flexibleitem.jobdetails

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.contract.model2.JobDetails
import com.google.android.material.button.MaterialButton
import com.valbenex.provider.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.valbenex.provider.R.id as ViewIds

/**
 * Shown on a job in PROCESSING: the files go up through the emailed upload link, and the button
 * reports the upload as done (onUploaded).
 */
class UploadLinkItem(private val job: JobDetails, private val onUploaded: () -> Unit) :
    AbstractFlexibleItem<UploadLinkItem.ViewHolder>() {

    /**
     * The callback is left out of identity, so two items for the same job count as one row
     * whatever they do on a tap.
     */
    override fun equals(other: Any?): Boolean = other is UploadLinkItem && other.job == job

    override fun hashCode(): Int = job.hashCode()

    override fun getLayoutRes(): Int = R.layout.flexible_item_upload_link

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder,
        position: Int,
        payloads: List<Any?>?
    ) {
        // shortId is formatted into the upload_link_message string resource. Where it appears
        // depends on that resource's placeholder.
        holder.itemView.findViewById<TextView>(ViewIds.uploadLinkText).text =
            holder.itemView.context.getString(R.string.upload_link_message, job.shortId)
        // Reassigned on each bind so a recycled view calls this item's callback.
        holder.itemView.findViewById<MaterialButton>(ViewIds.uploadedButton).setOnClickListener { onUploaded() }
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?) :
        FlexibleViewHolder(view, adapter)
}
