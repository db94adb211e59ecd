/*
 * Renders one level of a category picker as a row in an outer list, with a title, a two-column
 * grid of categories and a reset button. Tapping a category records it in the row's data. It then
 * appends either a deeper picker row for the subcategories, or quantity and photo rows when there
 * are none, and rebinds the row. Each bind rebuilds the grid from the data and restores the saved
 * pick by id. Reset removes every row after this one and clears the pick.
 */
package com.alvono.data.flexibleitem.equipment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.valbenex.provider.R
import com.alvono.ui.equipment.add.EquipmentViewCallbacks
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.SelectableAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.valbenex.provider.R.id as ViewIds

class AddOrEditEquipmentItem(val data: AddOrEditEquipmentData) : AbstractFlexibleItem<AddOrEditEquipmentItem.AddOrEditEquipmentViewHolder>() {

    /**
     * Passed to each view holder only when the holder is created, so assigning it later does not
     * reach holders that already exist.
     */
    var listener: EquipmentViewCallbacks? = null

    /**
     * Compares the data class value, which covers title and listOfItemsItems but not
     * selectedCategory, since that property is declared in the class body.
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
        return AddOrEditEquipmentViewHolder(view!!, adapter).apply {
            listener = this@AddOrEditEquipmentItem.listener
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.flexible_item_add_or_edit_equipment
    }

    /**
     * Also serves as the grid adapter's click listener, so taps on categories arrive in
     * onItemClick with their position in the grid.
     */
    class AddOrEditEquipmentViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
    ) : FlexibleViewHolder(view, adapter), FlexibleAdapter.OnItemClickListener  {

        var listener: EquipmentViewCallbacks? = null

        private fun resolveAdapter(value: Lazy<FlexibleAdapter<AbstractFlexibleItem<*>>>): FlexibleAdapter<AbstractFlexibleItem<*>> {
            return value.value
        }

        /**
         * Run by the reset button; adapterDelegate is the lazy grid adapter captured in the same
         * bind, so the selection cleared is the one on screen.
         */
        private fun onResetClicked(
            dataItem: AddOrEditEquipmentData,
            holder: AddOrEditEquipmentViewHolder,
            adapterDelegate: Lazy<FlexibleAdapter<AbstractFlexibleItem<*>>>,
            view1: View,
        ) {
            // Cleared first so the next bind hides the reset button and enables every
            // category.
            dataItem.selectedCategory = null
            val totalItems = holder.mAdapter.itemCount
            // For example, an item count of 6 and a position of 2 gives 3 calls; repeat does nothing when the count
            // is zero or negative.
            val totalIteration = totalItems - holder.flexibleAdapterPosition - 1
            repeat(totalIteration) {
                // The item count is read again on every pass, so each call uses the current value minus one.
                holder.mAdapter.removeItem(holder.mAdapter.itemCount - 1)
            }

            resolveAdapter(adapterDelegate).clearSelection()
            holder.listener?.setSaveButtonVisible(false)
            // Rebinding this row hides reset and re-enables all categories, since selectedCategory
            // is now null.
            holder.mAdapter.notifyItemChanged(holder.flexibleAdapterPosition)
        }


        override fun onItemClick(view: View?, i: Int): Boolean {
            // Reads the grid adapter set by the latest bind from the view, and returns false if it
            // is absent or not a FlexibleAdapter.
            val adapter = itemView.findViewById<RecyclerView>(ViewIds.recyclerView_categories).adapter as? FlexibleAdapter<*> ?: return false

            // Looks up this row's own data through the outer adapter at the holder's current
            // position.
            val itemData = (mAdapter.getItem(flexibleAdapterPosition) as? AddOrEditEquipmentItem)?.data ?: return false
            // Only acts when item i is not selected; otherwise it returns false and nothing changes.
            return if (!adapter.isSelected(i)) {
                adapter.toggleSelection(i)
                val item = adapter.getItem(i) as? EquipmentCategoryItem
                itemData.selectedCategory = item?.category

                // Index i lines up with the source list because bind builds the grid entries from
                // that list in the same order; an index outside it skips the append.
                itemData.listOfItemsItems?.getOrNull(i)?.let { category ->
                    if (category.subCategoryTypes.isNullOrEmpty()) {
                        //Show empty post data instead of subcategory
                        mAdapter.addItem(EquipmentQuantityItem(EquipmentQuantityData(1)))
                        // Two addItem calls here against one in the else branch, matching the scroll
                        // offsets of +2 and +1.
                        mAdapter.addItem(EquipmentPhotosItem(EquipmentPhotoData(1, arrayListOf())))
                        // addItem without a position appends to the end, so these offsets hit the
                        // new rows when this row was the last in the outer list.
                        listener?.scrollToPosition(flexibleAdapterPosition + 2)
                        listener?.setSaveButtonVisible(true)
                    } else {
                        // Appends a picker for the subcategories, titled by subCategoryName or an
                        // empty string when that is null.
                        mAdapter.addItem(
                            AddOrEditEquipmentItem(
                                AddOrEditEquipmentData(category.subCategoryName.orEmpty(), category.subCategoryTypes)
                            )
                        )
                        listener?.scrollToPosition(flexibleAdapterPosition + 1)
                    }
                }
                // Rebinding this row rebuilds its grid with the new pick, shows reset and disables
                // the other categories.
                mAdapter.notifyItemChanged(flexibleAdapterPosition)
                true
            } else {
                false
            }
        }

        /**
         * Called on every bind, including rebinds from notifyItemChanged, so all view state here
         * comes from dataItem.
         */
        fun bind(dataItem: AddOrEditEquipmentData) {
            itemView.findViewById<TextView>(ViewIds.textView_title).text = dataItem.title

            itemView.findViewById<RecyclerView>(ViewIds.recyclerView_categories).layoutManager =
                GridLayoutManager(itemView.context, 2, GridLayoutManager.VERTICAL, false)

            // A new grid adapter is made on each bind; within this call the lazy gives every
            // resolveAdapter call the same instance.
            val adapterDelegate = lazy {
                FlexibleAdapter<AbstractFlexibleItem<*>>(listOf()).apply {
                    mode = SelectableAdapter.Mode.SINGLE
                }
            }
            itemView.findViewById<RecyclerView>(ViewIds.recyclerView_categories).adapter = resolveAdapter(adapterDelegate)

            itemView.findViewById<MaterialButton>(ViewIds.button_reset).visibility = if (dataItem.selectedCategory != null) View.VISIBLE else View.GONE
            itemView.findViewById<MaterialButton>(ViewIds.button_reset).setOnClickListener {
                onResetClicked(dataItem, this, adapterDelegate, it)
            }

            resolveAdapter(adapterDelegate).clear()
            resolveAdapter(adapterDelegate).updateDataSet(dataItem.listOfItemsItems?.map { item -> EquipmentCategoryItem(item) })
            // Restores the pick by matching ids; for example, id b among a, b, c gives index 1,
            // and no match leaves nothing selected.
            dataItem.selectedCategory?.let { category ->
                val selectedIndex = dataItem.listOfItemsItems?.indexOfFirst { it.id == category.id }
                if (selectedIndex != null && selectedIndex != -1) {
                    resolveAdapter(adapterDelegate).addSelection(selectedIndex)
                }
            }

            // No selection gives every entry enabled; with a selection only entries that are not
            // selected are disabled, and the others keep their state.
            repeat(resolveAdapter(adapterDelegate).itemCount) { index ->
                when {
                    dataItem.selectedCategory == null -> {
                        (resolveAdapter(adapterDelegate).getItem(index) as AbstractFlexibleItem<*>?)?.isEnabled = true
                    }

                    !resolveAdapter(adapterDelegate).isSelected(index) -> {
                        (resolveAdapter(adapterDelegate).getItem(index) as AbstractFlexibleItem<*>?)?.isEnabled = false
                    }
                }
            }

            resolveAdapter(adapterDelegate).mItemClickListener = this
        }


    }

}
