/*
 * Shows a divider row in a FlexibleAdapter list: the item supplies the flexible_item_divider
 * layout, builds a DividerViewHolder for it, and on each bind hands its DividerItemData to the
 * holder, which paints the divider view with the stored color.
 */
package com.alvono.ui.contracts.addonsheet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R
import com.alvono.utils.extension.getColorCompat
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class DividerItem(private val dividerItemData: DividerItemData) : AbstractFlexibleItem<DividerItem.DividerViewHolder>() {
    /**
     * Equality and hashCode rest only on the wrapped data, so two DividerItems built from equal
     * DividerItemData, meaning the same color, count as the same item.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? DividerItem)?.dividerItemData == dividerItemData
    }

    override fun hashCode(): Int {
        return dividerItemData.hashCode()
    }

    override fun getLayoutRes(): Int = R.layout.flexible_item_divider
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: DividerViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder.bindDividerItem(dividerItemData)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) = DividerViewHolder(view, adapter)

    class DividerViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) : FlexibleViewHolder(view, adapter) {
        // Looked up once per holder; the !! throws at construction if the inflated layout has no
        // view with the id divider.
        private val dividerView : View = itemView.findViewById(R.id.divider)!!
        fun bindDividerItem(dividerItemData: DividerItemData){
            dividerView.setBackgroundColor(itemView.context.getColorCompat(dividerItemData.color))

        }
    }
}
