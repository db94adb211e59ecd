/*
 * Wraps a CheckableItem as a FlexibleAdapter row drawn as one checkbox labelled with the item's
 * text. Identity follows the wrapped item, and binding copies the adapter's selection into that
 * item before showing it.
 */
package com.alvono.data.flexibleitem.jobdetails

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.valbenex.provider.R.id as ViewIds

/**
 * A checklist row. The adapter's selection decides the check: a tap toggles the row's selection
 * and the rebind writes it into dataItem.isChecked, which the view model reads.
 */
class CheckableChildItem(val dataItem: CheckableItem) :
    AbstractFlexibleItem<CheckableChildItem.ViewHolder>() {

    /**
     * CheckableItem is a data class, so its equality includes isChecked. The same row therefore
     * compares unequal once its check state changes.
     */
    override fun equals(other: Any?): Boolean = other is CheckableChildItem && other.dataItem == dataItem

    override fun hashCode(): Int = dataItem.hashCode()

    override fun getLayoutRes(): Int = R.layout.flexible_item_checkable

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
        // A null adapter counts as not selected, so the box is cleared.
        dataItem.isChecked = adapter?.isSelected(position) == true
        holder.itemView.findViewById<CheckBox>(ViewIds.checkBox).apply {
            text = dataItem.text
            isChecked = dataItem.isChecked
        }
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?) :
        FlexibleViewHolder(view, adapter)
}
