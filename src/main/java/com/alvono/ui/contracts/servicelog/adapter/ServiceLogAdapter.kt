/*
 * Binds paged work log entries to list rows that show the date and services, and reports taps with
 * the entry and its adapter position. Rows are created with an adapter-level click listener that
 * reads the item at tap time. bind replaces that listener with one that calls the onClicked lambda
 * given to the constructor, so after binding only onClicked receives taps. The diff callback lets
 * the paging adapter work out changes between pages of data.
 */
package com.alvono.ui.contracts.servicelog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R
import com.alvono.data.db.dbmodel.contracts.ContractWorkLogDetail
import com.valbenex.provider.R.id as ViewIds

class ServiceLogAdapter(
    private val onClicked: (ContractWorkLogDetail, Int) -> Unit
) : PagingDataAdapter<ContractWorkLogDetail, ServiceLogAdapter.ServiceLogViewHolder>(diffCallback) {
    /**
     * Only reached for rows not yet bound, and it may receive a null item when the position holds
     * no loaded entry.
     */
    var clickListener: ((ContractWorkLogDetail?, Int) -> Unit)? = null

    override fun onBindViewHolder(
        holder: ServiceLogAdapter.ServiceLogViewHolder,
        position: Int
    ) {
        // A null item leaves the row showing whatever it was last bound with.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ServiceLogAdapter.ServiceLogViewHolder {
        val holder = ServiceLogViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.flexible_item_contract_work_log_details, parent, false),
            onClicked
        )
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            clickListener?.invoke(getItem(position), position)
        }
        return holder
    }

    class ServiceLogViewHolder(
        view: View,
        val onClicked: (ContractWorkLogDetail, Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        fun bind(workLogDetail: ContractWorkLogDetail) {
            itemView.findViewById<TextView>(ViewIds.textView_date)!!.text = workLogDetail.date
            itemView.findViewById<TextView>(ViewIds.textView_description)!!.text = workLogDetail.services
            // Replaces the click listener set by the adapter when the holder was created
            itemView.setOnClickListener {
                onClicked(workLogDetail, bindingAdapterPosition)
            }
        }
    }


    companion object {
        /**
         * Entries with the same id count as the same row, and full equality then decides whether
         * that row must be redrawn.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ContractWorkLogDetail>() {
            override fun areItemsTheSame(
                oldItem: ContractWorkLogDetail,
                newItem: ContractWorkLogDetail
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: ContractWorkLogDetail,
                newItem: ContractWorkLogDetail
            ) = oldItem == newItem
        }
    }
}
