/*
 * Shows one upsell entry per row of a FlexibleAdapter list and lets the user edit its description,
 * price and photos in place. UpSellItem bases its identity on its UpSellData and passes the two
 * callbacks to each UpSellViewHolder it creates. bind fills the views from that data and wires
 * listeners that write edits back into it. A row tap flips the entry's uploading flag and, under
 * the rules below, the adapter selection; together these pick the toggle icon and whether the
 * details panel shows.
 */
package com.alvono.data.flexibleitem

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R.id as ViewIds
import com.google.android.material.button.MaterialButton
import com.valbenex.common.base.JobType
import com.valbenex.provider.R
import com.alvono.common.ImageListAdapter
import listeners.ItemClickListener
import com.alvono.ui.upsell.MoneyEditText
import com.alvono.utils.extension.hideKeyboard
import com.alvono.utils.extension.showImageViewer
import upsell.UpSellData
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class UpSellItem(
        val upSellData: UpSellData,
        private val onAddPhotoClicked: (UpSellData) -> Unit,
        private val onSelectionChanged: () -> Unit
) : AbstractFlexibleItem<UpSellItem.UpSellViewHolder>() {
    /**
     * Two items are equal when their UpSellData are equal, so the adapter treats rows with equal
     * data as the same item; hashCode below keeps to the same rule.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? UpSellItem)?.upSellData == upSellData
    }

    override fun hashCode(): Int {
        return upSellData.hashCode()
    }

    /**
     * Position and payloads are ignored; every bind redraws the whole row from upSellData.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: UpSellViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.bind(upSellData)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): UpSellViewHolder {
        return UpSellViewHolder(view, adapter, onAddPhotoClicked, onSelectionChanged)
    }

    override fun getLayoutRes() = R.layout.flexible_item_upsell

    class UpSellViewHolder(view: View,
                           val itemAdapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
                           private val onAddPhotoClicked: (UpSellData) -> Unit,
                           private val onSelectionChanged: () -> Unit
    ) : FlexibleViewHolder(view, itemAdapter) {

        fun bind(upSellData: UpSellData) {
            // The CUSTOMQUOTE type gets the fixed label "Others" instead of its display name.
            itemView.findViewById<TextView>(ViewIds.tv_title).text = if (upSellData.type == JobType.CUSTOMQUOTE) {
                "Others"
            } else {
                upSellData.type.displayName
            }

            itemView.findViewById<ImageView>(ViewIds.iv_icon).setImageResource(upSellData.type.imageResource)
            // The details panel with description, price and photos is shown only while uploading
            // is true.
            itemView.findViewById<LinearLayout>(ViewIds.ll_details).visibility = if (upSellData.uploading) {
                View.VISIBLE
            } else {
                View.GONE
            }
            itemView.findViewById<MaterialButton>(ViewIds.btn_add_photo).setOnClickListener {
                onAddPhotoClicked(upSellData)
            }
            itemView.findViewById<EditText>(ViewIds.editText_description).setText(upSellData.description)
            itemView.findViewById<EditText>(ViewIds.editText_description).addTextChangedListener(object : TextWatcher {
                // This writes to the item found at this holder's adapter position, not to the upSellData captured
                // by this bind. If that lookup gives no UpSellItem, the edit is dropped.
                override fun afterTextChanged(text: Editable?) {
                    (mAdapter.getItem(flexibleAdapterPosition) as? UpSellItem)?.upSellData?.description = text.toString()
                }

                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })

            // A null price gives null here, so the field shows no text.
            itemView.findViewById<MoneyEditText>(ViewIds.editText_price).setText(upSellData.price?.toString())
            itemView.findViewById<MoneyEditText>(ViewIds.editText_price).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    (mAdapter.getItem(flexibleAdapterPosition) as? UpSellItem)?.let {
                        val price = it.upSellData
                        if (text.toString().isNotBlank()) {
                            val priceInInt = text.toString().toDouble()
                            // Going over 10,000 only sets an error on the field; the value is
                            // still stored below, so 12000 is kept as 12000.0.
                            if (priceInInt > 10_000) {
                                itemView.findViewById<MoneyEditText>(ViewIds.editText_price).setError("Number can not be higher than $10,000")
                            }
                            price.price = priceInInt
                        } else {
                            // Blank text clears the price to null, which the row-tap check counts
                            // as having no price.
                            price.price = null
                        }
                    }
                }
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
            itemView.findViewById<RecyclerView>(ViewIds.rv_photos).apply {
                // Photos are laid out in a vertical grid of three columns.
                val manager = GridLayoutManager(itemView.context, 3, RecyclerView.VERTICAL, false)
                layoutManager = manager
            }


            // An adapter is set only when there are photos; otherwise it is cleared so a reused
            // holder does not keep showing another row's photos.
            if (upSellData.listOfImagesToUpload.isNullOrEmpty().not()) {
                upSellData.listOfImagesToUpload?.let {
                    itemView.findViewById<RecyclerView>(ViewIds.rv_photos).apply {
                        adapter = ImageListAdapter(
                                list = it,
                                listener = UpSellImageBinder(upSellData),
                                showRemove = true,
                                callback = UpSellRemoveAction(upSellData, this@UpSellViewHolder)
                        )
                    }
                }
            } else {
                itemView.findViewById<RecyclerView>(ViewIds.rv_photos)
                        .adapter = null
            }

            itemView.findViewById<TextView>(ViewIds.btn_remove)
                    .setOnClickListener {
                        // toggleSelection flips the state whatever it is, then uploading is
                        // cleared and every row is redrawn so the icon and details panel follow.
                        itemAdapter.toggleSelection(flexibleAdapterPosition)
                        onSelectionChanged()
                        upSellData.uploading = false
                        itemAdapter.notifyDataSetChanged()
                    }

            itemView.findViewById<ConstraintLayout>(ViewIds.cl_root).setOnClickListener {
                // The flag is flipped before the selection check, and the rebind below reads both.
                // Example: tapping an unselected row sets uploading to true and selects it, so it
                // shows minus and details. Tapping it again while empty clears uploading and
                // deselects it, giving the normal plus. If it has a price, it stays selected with
                // uploading false, giving the selected plus.
                upSellData.uploading = upSellData.uploading.not()

                // A selected entry is only toggled off again when it holds no description, price or photos
                if (itemAdapter.isSelected(flexibleAdapterPosition).not()) {
                    itemAdapter.toggleSelection(flexibleAdapterPosition)
                    onSelectionChanged()
                } else if (upSellData.description.isBlank() && upSellData.price == null && upSellData.listOfImagesToUpload.isNullOrEmpty()) {
                    itemAdapter.toggleSelection(flexibleAdapterPosition)
                    onSelectionChanged()
                }
                // The keyboard is closed through the description field before the row is redrawn.
                itemView.context.hideKeyboard(itemView.findViewById<EditText>(ViewIds.editText_description))
                // Only this row is rebound here, unlike the remove button, which redraws all rows.
                itemAdapter.notifyItemChanged(flexibleAdapterPosition)
            }

            // There are three icon states: minus when the row is selected and the entry is uploading,
            // selected plus when it is selected and not uploading, and the normal plus otherwise.
            if (itemAdapter.isSelected(flexibleAdapterPosition) && upSellData.uploading) {
                itemView.findViewById<ImageView>(ViewIds.iv_toggle).setImageResource(R.drawable.suggestion_service_minus)
            } else if (itemAdapter.isSelected(flexibleAdapterPosition) && !upSellData.uploading) {
                itemView.findViewById<ImageView>(ViewIds.iv_toggle).setImageResource(R.drawable.suggestion_service_plus_selected)
            } else {
                itemView.findViewById<ImageView>(ViewIds.iv_toggle).setImageResource(R.drawable.suggestion_service_plus_normal)
            }
        }

        /**
         * Opens the image viewer at the tapped index over the entry's whole photo list, using the
         * ImageView with id imageView inside the tapped photo view.
         */
        class UpSellImageBinder(private val upSellData: UpSellData) : ItemClickListener {
            override fun onItemClick(position: Int, itemView: View) {
                itemView.context.showImageViewer(
                        itemView.findViewById<ImageView>(ViewIds.imageView),
                        position,
                        upSellData.listOfImagesToUpload
                )
            }
        }

        /**
         * Used as the photo adapter's remove callback and holds both the entry and its holder.
         */
        class UpSellRemoveAction(private val upSellData: UpSellData, private val holder: UpSellViewHolder) : (Int, View) -> Unit {
            override fun invoke(position: Int, view: View) {
                // The index is the tapped photo's position in the photo adapter. The safe call
                // skips the removal when the list is null.
                upSellData.listOfImagesToUpload?.removeAt(position)
                // Redrawing every row rebinds this one, which rebuilds its photo adapter or clears
                // it once the list is empty.
                holder.itemAdapter.notifyDataSetChanged()
            }
        }
    }
}
