package com.alvono.data.flexibleitem.equipment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.valbenex.provider.R
import com.alvono.ui.equipment.add.EquipmentViewCallbacks
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.valbenex.provider.R.id as ViewIds

class AddOrEditEquipmentItem(val data: AddOrEditEquipmentData) : AbstractFlexibleItem<AddOrEditEquipmentItem.AddOrEditEquipmentViewHolder>() {

    var listener: EquipmentViewCallbacks? = null

    /**
     * Equality follows data, which excludes selectedCategory.
     */
    override fun equals(other: Any?): Boolean {
        return other is AddOrEditEquipmentItem && other.data == data
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AddOrEditEquipmentViewHolder?,
        position: Int,
        payloads: MutableList<Any>?,
    ) {
        holder?.bind(data)
    }



    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
    ): AddOrEditEquipmentViewHolder {
        // The listener is copied when the holder is created; setting the item's listener later
        // does not reach an existing holder.
        return AddOrEditEquipmentViewHolder(view!!, adapter).apply {
            listener = this@AddOrEditEquipmentItem.listener
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.flexible_item_add_or_edit_equipment
    }

    class AddOrEditEquipmentViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
    ) : FlexibleViewHolder(view, adapter), FlexibleAdapter.OnItemClickListener  {

        var listener: EquipmentViewCallbacks? = null

        private fun resolveAdapter(value: Lazy<FlexibleAdapter<AbstractFlexibleItem<*>>>): FlexibleAdapter<AbstractFlexibleItem<*>> {
            return value.value
        }

        private fun onResetClicked(
            dataItem: AddOrEditEquipmentData,
            holder: AddOrEditEquipmentViewHolder,
            adapterDelegate: Lazy<FlexibleAdapter<AbstractFlexibleItem<*>>>,
            view1: View,
        ) {
            // Cleared first so the next bind hides the reset button and marks every category with
            // v(true).
            dataItem.selectedCategory = null
            val totalItems = holder.C.o()
            // For example, o() of 6 and q() of 2 gives 3 calls; repeat does nothing when the count
            // is zero or negative.
            val totalIteration = totalItems - holder.q() - 1
            repeat(totalIteration) {
                // o() is read again on every pass, so each call uses the current value minus one.
                holder.C.m2(holder.C.o() - 1)
            }

            resolveAdapter(adapterDelegate).T()
            holder.listener?.setSaveButtonVisible(false)
            holder.C.v(holder.q())
        }


        override fun onItemClick(view: View?, i: Int): Boolean {
            // Without a category adapter or this item's data the click is not handled.
            val adapter = itemView.findViewById<RecyclerView>(ViewIds.recyclerView_categories).adapter as? FlexibleAdapter<*> ?: return false

            val itemData = (C.w1(q()) as? AddOrEditEquipmentItem)?.data ?: return false
            // Only acts when c0(i) is false; otherwise it returns false and nothing changes.
            return if (!adapter.c0(i)) {
                adapter.i0(i)
                val item = adapter.w1(i) as? EquipmentCategoryItem
                itemData.selectedCategory = item?.category

                // i indexes listOfItemsItems because bind fills the adapter from that list in the
                // same order; getOrNull skips an index past its end.
                itemData.listOfItemsItems?.getOrNull(i)?.let { category ->
                    if (category.subCategoryTypes.isNullOrEmpty()) {
                        //Show empty post data instead of subcategory
                        C.H0(EquipmentQuantityItem(EquipmentQuantityData(1)))
                        // Two H0 calls here against one in the else branch, matching the scroll
                        // offsets of +2 and +1.
                        C.H0(EquipmentPhotosItem(EquipmentPhotoData(1, arrayListOf())))
                        listener?.scrollToPosition(q() + 2)
                        listener?.setSaveButtonVisible(true)
                    } else {
                        C.H0(
                            AddOrEditEquipmentItem(
                                AddOrEditEquipmentData(category.subCategoryName.orEmpty(), category.subCategoryTypes)
                            )
                        )
                        listener?.scrollToPosition(q() + 1)
                    }
                }
                C.v(q())
                true
            } else {
                false
            }
        }

        fun bind(dataItem: AddOrEditEquipmentData) {
            itemView.findViewById<TextView>(ViewIds.textView_title).text = dataItem.title

            itemView.findViewById<RecyclerView>(ViewIds.recyclerView_categories).layoutManager =
                GridLayoutManager(itemView.context, 2, GridLayoutManager.VERTICAL, false)

            // The lazy makes every resolveAdapter call in this bind, and the reset click, use one
            // adapter, and a new one on each bind.
            val adapterDelegate = lazy {
                FlexibleAdapter<AbstractFlexibleItem<*>>(listOf()).apply {
                    g0(1)
                }
            }
            itemView.findViewById<RecyclerView>(ViewIds.recyclerView_categories).adapter = resolveAdapter(adapterDelegate)

            // The reset button shows only while a category is selected.
            itemView.findViewById<MaterialButton>(ViewIds.button_reset).visibility = if (dataItem.selectedCategory != null) View.VISIBLE else View.GONE
            itemView.findViewById<MaterialButton>(ViewIds.button_reset).setOnClickListener {
                onResetClicked(dataItem, this, adapterDelegate, it)
            }

            resolveAdapter(adapterDelegate).V0()
            resolveAdapter(adapterDelegate).A2(dataItem.listOfItemsItems?.map { item -> EquipmentCategoryItem(item) })
            dataItem.selectedCategory?.let { category ->
                val selectedIndex = dataItem.listOfItemsItems?.indexOfFirst { it.id == category.id }
                if (selectedIndex != null && selectedIndex != -1) {
                    resolveAdapter(adapterDelegate).S(selectedIndex)
                }
            }

            // No selection gives every entry v(true); with a selection only entries where c0 is
            // false get v(false), and the others keep their state.
            repeat(resolveAdapter(adapterDelegate).o()) { index ->
                when {
                    dataItem.selectedCategory == null -> {
                        (resolveAdapter(adapterDelegate).w1(index) as AbstractFlexibleItem<*>?)?.v(true)
                    }

                    !resolveAdapter(adapterDelegate).c0(index) -> {
                        (resolveAdapter(adapterDelegate).w1(index) as AbstractFlexibleItem<*>?)?.v(false)
                    }
                }
            }

            resolveAdapter(adapterDelegate).D0 = this
        }


    }

}
