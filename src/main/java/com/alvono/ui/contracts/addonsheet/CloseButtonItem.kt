/*
 * Renders the sheet's close-button row and runs a callback supplied by the item's creator when the
 * button is clicked. The holder gets the callback when it is created and again on each bind, so
 * the item it currently shows decides what a click does.
 */
package com.alvono.ui.contracts.addonsheet

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class CloseButtonItem(
		private val buttonId: Int,
		private val onButtonClicked: () -> Unit
) : AbstractFlexibleItem<CloseButtonItem.CloseButtonViewHolder>() {

	class CloseButtonViewHolder(
			view: View,
			adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
			var onButtonClicked: () -> Unit
	) : FlexibleViewHolder(view, adapter) {
		/**
		 * The !! makes holder construction fail at once if the layout lacks this button.
		 */
		private val closeButton: Button = itemView.findViewById(R.id.button_close)!!

		fun bindClick() {
			// The listener is set again on every bind, and the item sets the holder's callback
			// before each bind, so a recycled holder runs the current item's callback.
			closeButton.setOnClickListener(::dispatchClick)
		}

		private fun dispatchClick(view: View) {
			onButtonClicked()
		}
	}

	override fun bindViewHolder(
			adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
			holder: CloseButtonViewHolder,
			position: Int,
			payloads: MutableList<Any?>?
	) {
		holder.onButtonClicked = onButtonClicked
		holder.bindClick()
	}

	override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): CloseButtonViewHolder = CloseButtonViewHolder(view, adapter, onButtonClicked)

	override fun getLayoutRes(): Int {
		return R.layout.flexible_item_contract_add_on_close_button
	}

	override fun equals(other: Any?): Boolean {
		// Equality and the hash depend only on buttonId, so two close items with the same id count
		// as equal whatever their callbacks do.
		return (other is CloseButtonItem) && (other.buttonId == buttonId)
	}

	override fun hashCode(): Int {
		return buttonId.hashCode()
	}
}
