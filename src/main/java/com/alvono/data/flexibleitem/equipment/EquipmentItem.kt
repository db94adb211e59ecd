/*
 * Shows one piece of equipment as a row in a sectioned FlexibleAdapter list, passing its header
 * item to the sectionable base class. The adapter calls getLayoutRes to inflate the row,
 * createViewHolder to wrap the view, and bindViewHolder, which hands the item's EquipmentItemData
 * to the view holder. The view holder fills in the name, subcategory, capped quantity and first
 * photo. Equality and hash code both come from the wrapped data, so the adapter treats two items
 * as the same when their data objects are equal.
 */
package com.alvono.data.flexibleitem.equipment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R
import com.alvono.utils.extension.loadImage
import com.alvono.utils.extension.setContainerTag
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractSectionableItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.valbenex.provider.R.id as ViewIds

class EquipmentItem (val equipmentItemData: EquipmentItemData, header: EquipmentHeaderItem?
) : AbstractSectionableItem<EquipmentItem.EquipmentItemViewHolder, EquipmentHeaderItem>(header){

    override fun equals(other: Any?): Boolean {
        if(other is EquipmentItem) {
            return other.equipmentItemData == equipmentItemData
        }
        return false
    }
    override fun hashCode(): Int {
        return equipmentItemData.hashCode()
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: EquipmentItemViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.bindEquipmentItem(equipmentItemData)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): EquipmentItemViewHolder {
        return EquipmentItemViewHolder( view, adapter)
    }

    override fun getLayoutRes(): Int {
        return R.layout.flexible_item_equipment
    }


    class EquipmentItemViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): FlexibleViewHolder(view, adapter){


        fun bindEquipmentItem(equipmentItemData: EquipmentItemData) {
            itemView.findViewById<TextView>(ViewIds.nameText).text = equipmentItemData.name
            itemView.findViewById<TextView>(ViewIds.subCategoryText).text = equipmentItemData.subCategoryName
            // Quantities above 99 are capped in the label: 100 shows "99+", while 99 shows "99".
            itemView.findViewById<TextView>(ViewIds.quantityText).text = if (equipmentItemData.quantity > 99) "99+" else  equipmentItemData.quantity.toString()
            val image = itemView.findViewById<ImageView>(ViewIds.imageview_photo)
            // Only the first photo is shown, and a null or empty photo list still goes through the
            // load call, with an empty string in place of a URL.
            image.loadImage(equipmentItemData.photos?.firstOrNull() ?: "")
            itemView.setContainerTag(equipmentItemData.id)
        }
    }

}
