/*
 * Turns one ContractDetail into a title-and-description row for a FlexibleAdapter list. The
 * adapter gets the layout from getLayoutRes and wraps the inflated view through createViewHolder.
 * bindViewHolder then copies the detail's title and descriptions into the holder's two text views.
 * Items compare and hash by their ContractDetail, so equal details count as one row.
 */
package com.alvono.data.flexibleitem.contract

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R
import com.alvono.data.db.dbmodel.contracts.ContractDetail
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.valbenex.provider.R.id as ViewIds

class ContractDetailItem(
    private val contractDetail: ContractDetail
) : AbstractFlexibleItem<ContractDetailItem.ViewHolder>() {
    /**
     * Only another ContractDetailItem with an equal ContractDetail matches, and hashCode uses the
     * same value, so equal items hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ContractDetailItem) {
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

        fun bind(contractProperty: ContractDetail) {
            // The layout must contain both text ids, since a missing view makes the !! throw.
            itemView.findViewById<TextView>(ViewIds.textView_title)!!.text = contractProperty.title
            itemView.findViewById<TextView>(ViewIds.textView_description)!!.text = contractProperty.descriptions
        }
    }

    override fun getLayoutRes(): Int = R.layout.flexible_item_contract_detail
}
