/*
 * Shows one line of a completed job's order summary: a name, an optional description and an
 * optional price. ParentOrderSummaryItem builds these items inside a nested FlexibleAdapter.
 * bindViewHolder works out whether the row is that adapter's last and passes the flag to the
 * holder. The holder fills the text views and picks a bold or regular typeface.
 */
package com.alvono.ui.myjobs.compltedjobs.flexibleitems

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R.id as ViewIds
import app.belrira.CompletedJobOrderSummary
import com.valbenex.provider.R
import com.alvono.utils.extension.formatPrice
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class OrderSummaryItem(private val summary: CompletedJobOrderSummary) :
    AbstractFlexibleItem<OrderSummaryItem.OrderSummaryHolder>() {

    override fun equals(other: Any?): Boolean {
        val otherItem = other as? OrderSummaryItem
        return otherItem?.summary == summary
    }

    override fun hashCode(): Int {
        return summary.hashCode()
    }

    /**
     * isLast compares position with itemCount minus one, so with 4 rows, position 3 is the last.
     * With a null adapter the target is -1, which no position matches, so no row is bold.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: OrderSummaryHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // the last row is drawn in bold
        holder.bindSummary(summary, (adapter?.itemCount ?: 0) - 1 == position)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): OrderSummaryHolder {
        return OrderSummaryHolder(view, adapter)
    }

    class OrderSummaryHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) : FlexibleViewHolder(view, adapter) {

        /**
         * Loaded on first use and kept for this holder's lifetime, so rebinding does not reload
         * the font.
         */
        private val boldTypeface by lazy {
            ResourcesCompat.getFont(itemView.context, R.font.overpassbold)
        }

        private val regularTypeface by lazy {
            ResourcesCompat.getFont(itemView.context, R.font.overpassregular)
        }

        fun bindSummary(summary: CompletedJobOrderSummary, isLast: Boolean) {
            itemView.findViewById<AppCompatTextView>(ViewIds.itemName).text = summary.name
            itemView.findViewById<AppCompatTextView>(ViewIds.item_description).text = summary.description
            // Hidden when the description is null, empty or only whitespace.
            itemView.findViewById<AppCompatTextView>(ViewIds.item_description).visibility =
                if (summary.description.isNullOrBlank()) View.GONE else View.VISIBLE
            // Hidden only when price is null; a zero price still shows.
            itemView.findViewById<AppCompatTextView>(ViewIds.itemPrice).visibility = if (summary.price == null) View.GONE else View.VISIBLE
            itemView.findViewById<AppCompatTextView>(ViewIds.itemPrice).text ="$"+ summary.price?.formatPrice()

            // Both name and price get a typeface on every bind, so a recycled holder that was last
            // does not stay bold.
            val typeface = if (isLast) boldTypeface else regularTypeface
            itemView.findViewById<AppCompatTextView>(ViewIds.itemName).typeface = typeface
            itemView.findViewById<AppCompatTextView>(ViewIds.itemPrice).typeface = typeface
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.flexible_item_order_summary
    }
}
