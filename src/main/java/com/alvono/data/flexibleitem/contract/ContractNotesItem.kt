/*
 * Presents one contract note as a row in a FlexibleAdapter list. The adapter inflates the notes
 * layout from getLayoutRes and wraps it through createViewHolder. bindViewHolder then passes the
 * ContractNotesDetails to the holder, which writes its note and date into two text views. Equality
 * and hash come from the notes model, so rows holding equal notes match.
 */
package com.alvono.data.flexibleitem.contract

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.valbenex.provider.R.id as ViewIds
import app.contract.model.ContractNotesDetails

class ContractNotesItem(
    private val contractDetail: ContractNotesDetails
) : AbstractFlexibleItem<ContractNotesItem.ViewHolder>() {
    override fun equals(other: Any?): Boolean {
        return if (other is ContractNotesItem) {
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

        fun bind(contractProperty: ContractNotesDetails) {
            // The note text goes into the view with the title id and the date into the view with
            // the description id, so layout edits must keep this mapping.
            itemView.findViewById<TextView>(ViewIds.textView_title)!!.text = contractProperty.note
            itemView.findViewById<TextView>(ViewIds.textView_description)!!.text = contractProperty.date
        }
    }

    override fun getLayoutRes(): Int = R.layout.flexible_item_contract_notes
}
