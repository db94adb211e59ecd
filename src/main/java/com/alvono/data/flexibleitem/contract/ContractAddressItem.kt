/*
 * Wraps one JobAddress as a FlexibleAdapter list row. The adapter inflates the layout named by
 * getLayoutRes, wraps it through createViewHolder, then calls bindViewHolder, which pushes the
 * address into the holder's image, address text and add-on badge. Equality and hash both come from
 * the address, so two items built from equal addresses are treated as the same row.
 */
package com.alvono.data.flexibleitem.contract

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R
import com.alvono.common.model.JobAddress
import com.alvono.utils.extension.loadImage
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.valbenex.provider.R.id as ViewIds

class ContractAddressItem(val address: JobAddress) :
    AbstractFlexibleItem<ContractAddressItem.ViewHolder>() {
    /**
     * Delegates to JobAddress equality; null or any other item type is unequal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ContractAddressItem) {
            other.address == address
        } else false
    }

    override fun hashCode(): Int {
        return address.hashCode()
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: List<Any>?
    ) {
        holder?.bind(address)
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

        fun bind(address: JobAddress) {
            // Each lookup uses !!, so the row layout must contain all three views or binding
            // throws.
            itemView.findViewById<ImageView>(ViewIds.imageVie_address)!!.loadImage(address.image)
            itemView.findViewById<TextView>(ViewIds.textView_address)!!.text = address.completeAddress
            // The androidx isVisible setter makes the badge VISIBLE when add-on info is present
            // and GONE when it is null.
            itemView.findViewById<TextView>(ViewIds.textView_add_on)!!.isVisible = address.contractsAddOnInfo != null
        }
    }

    override fun getLayoutRes(): Int = R.layout.flexible_item_contract_address
}
