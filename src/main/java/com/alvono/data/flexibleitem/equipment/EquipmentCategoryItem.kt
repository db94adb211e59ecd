/*
 * Wraps one category as a grid entry whose button shows the category's name. It is the grid
 * element built by AddOrEditEquipmentItem, which handles selection and enabling.
 */
package com.alvono.data.flexibleitem.equipment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.valbenex.provider.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.valbenex.provider.R.id as ViewIds

class EquipmentCategoryItem(
    val category: EquipmentCategory
) : AbstractFlexibleItem<EquipmentCategoryItem.EquipmentCategoryViewHolder>() {

    /**
     * EquipmentCategory does not override equals, so two items are equal only when they wrap the
     * same category instance; hashCode follows the same identity.
     */
    override fun equals(other: Any?): Boolean {
        return other is EquipmentCategoryItem && other.category == category
    }

    override fun hashCode(): Int {
        return category.hashCode()
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: EquipmentCategoryViewHolder?,
        position: Int,
        payloads: MutableList<Any>?,
    ) {
        holder?.bind(category)
    }

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
    ): EquipmentCategoryViewHolder {
        return EquipmentCategoryViewHolder(view!!, adapter)
    }

    override fun getLayoutRes(): Int {
        return R.layout.flexible_item_category_data
    }

    /**
     * Adds nothing to FlexibleViewHolder besides bind, so clicks and selection go through the
     * library holder.
     */
    class EquipmentCategoryViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ) : FlexibleViewHolder(view, adapter) {

        /**
         * Only the label is set here; a null name gives empty button text.
         */
        fun bind(categoryData: EquipmentCategory) {
            itemView.findViewById<MaterialButton>(ViewIds.button_category).text = categoryData.name
        }

    }

}
