/*
 * Shows one work-log entry of a contract as a row, with its services text beside its date.
 * FlexibleAdapter inflates the work-log layout from getLayoutRes and wraps it through
 * createViewHolder. It then calls bindViewHolder, which hands the ContractWorkLogDetail to the
 * holder. The detail is the only input to equals and hashCode, so items built from equal entries
 * are interchangeable.
 */
package com.alvono.data.flexibleitem.contract

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R
import com.alvono.data.db.dbmodel.contracts.ContractWorkLogDetail
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.valbenex.provider.R.id as ViewIds

class ContractFlexibleItem(
    val contractDetail: ContractWorkLogDetail
) : AbstractFlexibleItem<ContractFlexibleItem.ViewHolder>() {
    override fun equals(other: Any?): Boolean {
        return if (other is ContractFlexibleItem) {
            other.contractDetail == contractDetail
        } else false
    }

    override fun hashCode(): Int {
        return contractDetail.hashCode()
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: List<Any>?
    ) {
        // A null holder is skipped. Otherwise the whole row is rebound from the stored detail, and
        // payloads are not consulted.
        holder?.bind(contractDetail)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ) : FlexibleViewHolder(view, adapter) {

        fun bind(contractProperty: ContractWorkLogDetail) {
            // Both views are required in the layout, because !! throws if either id is missing.
            itemView.findViewById<TextView>(ViewIds.textView_date)!!.text = contractProperty.date
            itemView.findViewById<TextView>(ViewIds.textView_description)!!.text = contractProperty.services
        }
    }

    override fun getLayoutRes(): Int = R.layout.flexible_item_contract_work_log_details
}
