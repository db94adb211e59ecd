/*
 * Section header item showing a single string, with equality and hash based on that string.
 */
package com.alvono.data.flexibleitem.equipment

import android.view.View
import android.widget.TextView
import com.valbenex.provider.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractHeaderItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.valbenex.provider.R.id as ViewIds

class EquipmentHeaderItem(
    private val header: String
) : AbstractHeaderItem<EquipmentHeaderItem.EquipmentHeaderViewHolder>() {

    override fun equals(other: Any?): Boolean {
        return other is EquipmentHeaderItem && other.header == header
    }

    override fun hashCode(): Int {
        return header.hashCode()
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>?,
        holder: EquipmentHeaderViewHolder?,
        i1: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.bind(header)
    }

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<*>>?
    ): EquipmentHeaderViewHolder {
        // Both view and adapter are assumed non-null here, unlike the other items in this package,
        // which pass the adapter on as nullable.
        return EquipmentHeaderViewHolder(view!!, adapter!!)
    }

    override fun getLayoutRes(): Int {
        return R.layout.flexible_item_equipment_header
    }

    /**
     * The third argument, true, marks the holder as a sticky header in FlexibleAdapter.
     */
    class EquipmentHeaderViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter, true) {

        fun bind(header: String) {
            // The safe call skips setting text when the layout has no textView_header.
            itemView.findViewById<TextView>(ViewIds.textView_header)?.text = header
        }

    }

}
