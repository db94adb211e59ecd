/*
 * Shows a quantity stepper row whose plus and minus buttons change an EquipmentQuantityData in
 * place. bindQuantity writes the current quantity, then attaches click listeners that call
 * increment or decrement and rewrite the text. This keeps the label and the data in step without
 * notifying the adapter. The limits come entirely from the data object, which leaves the value
 * unchanged at its bounds.
 */
package com.alvono.data.flexibleitem.equipment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.valbenex.provider.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.valbenex.provider.R.id as ViewIds

class EquipmentQuantityItem (val equipmentQuantityData: EquipmentQuantityData
) : AbstractFlexibleItem<EquipmentQuantityItem.EquipmentQuantityViewHolder>(){

    /**
     * Equality rests on the wrapped EquipmentQuantityData, which overrides neither equals nor
     * hashCode, so items match only when they share one data instance.
     */
    override fun equals(other: Any?): Boolean {
        if (other is EquipmentQuantityItem) {
            return other.equipmentQuantityData == equipmentQuantityData
        }
        return false
    }
    override fun hashCode(): Int {
        return equipmentQuantityData.hashCode()
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: EquipmentQuantityViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.bindQuantity(equipmentQuantityData)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): EquipmentQuantityViewHolder {
        return EquipmentQuantityViewHolder( view, adapter)
    }

    override fun getLayoutRes(): Int {
        return R.layout.flexible_item_equipment_quantity
    }


    class EquipmentQuantityViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): FlexibleViewHolder(view, adapter){

        fun bindQuantity(equipmentQuantityData: EquipmentQuantityData) {
            showQuantity(equipmentQuantityData)
            // Listeners are set again on every bind, replacing earlier ones, so a recycled holder
            // always edits the data of the item it now shows. At the default maximum of 100,
            // tapping plus while the quantity is 100 leaves the text at 100.
            itemView.findViewById<FloatingActionButton>(ViewIds.incrementButton).setOnClickListener {
                equipmentQuantityData.increment()
                showQuantity(equipmentQuantityData)
            }
            itemView.findViewById<FloatingActionButton>(ViewIds.decrementButton).setOnClickListener {
                equipmentQuantityData.decrement()
                showQuantity(equipmentQuantityData)
            }
        }

        private fun showQuantity(quantityData: EquipmentQuantityData) {
            itemView.findViewById<TextView>(ViewIds.quantityText).text = quantityData.quantity.toString()
        }
    }
}
