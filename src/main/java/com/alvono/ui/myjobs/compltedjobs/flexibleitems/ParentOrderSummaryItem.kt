/*
 * Shows a whole order summary as one row of an outer FlexibleAdapter list, holding a nested list
 * with one OrderSummaryItem per entry. On each bind the holder maps the entries to items, sets a
 * new FlexibleAdapter on the inner RecyclerView, and then calls applyLinearLayout on it. Each
 * OrderSummaryItem decides boldness from the inner adapter's item count, so the last entry of this
 * list is the bold one.
 */
package com.alvono.ui.myjobs.compltedjobs.flexibleitems

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R.id as ViewIds
import app.belrira.CompletedJobOrderSummary
import com.valbenex.provider.R
import com.alvono.utils.extension.applyLinearLayout
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class ParentOrderSummaryItem(private val orderSummary: ArrayList<CompletedJobOrderSummary>) :
    AbstractFlexibleItem<ParentOrderSummaryItem.ParentOrderSummaryHolder>() {

    /**
     * Equality is ArrayList equality, comparing entries in order. The list is held by reference,
     * so changing it later changes this item's equality and hash.
     */
    override fun equals(other: Any?): Boolean {
        val otherItem = other as? ParentOrderSummaryItem
        return otherItem?.orderSummary?.equals(orderSummary) ?: false
    }

    override fun hashCode(): Int {
        return orderSummary.hashCode()
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ParentOrderSummaryHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder.bindOrderSummaries(orderSummary)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ParentOrderSummaryHolder {
        return ParentOrderSummaryHolder(view, adapter)
    }

    class ParentOrderSummaryHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) : FlexibleViewHolder(view, adapter) {

        fun bindOrderSummaries(orderSummary: ArrayList<CompletedJobOrderSummary>) {
            val summaryItems = orderSummary.map { OrderSummaryItem(it) }
            // An empty list gives an adapter with no rows.
            itemView.findViewById<RecyclerView>(ViewIds.orderSummaryRecyclerView).adapter = FlexibleAdapter(summaryItems)
            itemView.findViewById<RecyclerView>(ViewIds.orderSummaryRecyclerView).applyLinearLayout(itemView.context)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.flexible_item_parent_order_summary
    }
}
