/*
 * Shows the sheet's top title, which the view model fills with the job's complete address, or an
 * empty string when that is missing.
 */
package com.alvono.ui.contracts.addonsheet

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class TitleItem(
		private val title: String
) : AbstractFlexibleItem<TitleItem.TitleViewHolder>() {
	class TitleViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?) :
			FlexibleViewHolder(view, adapter) {

		/**
		 * Looked up once per holder; the !! makes construction fail at once if the layout lacks
		 * this view.
		 */
		private val titleView: TextView = itemView.findViewById(R.id.textView_add_on_details_title)!!

		fun bind(title: String) {
			titleView.text = title
		}
	}

	override fun bindViewHolder(
			adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
			holder: TitleViewHolder,
			position: Int,
			payloads: MutableList<Any?>?
	) {
		holder.bind(title)
	}

	override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?) = TitleViewHolder(view, adapter)

	override fun getLayoutRes(): Int {
		return R.layout.flexible_item_contract_add_on_title
	}

	override fun equals(other: Any?): Boolean {
		if (other !is TitleItem) return false
		// Equality and the hash use only the title text, so two titles showing the same address
		// count as the same item.
		return other.title == title
	}

	override fun hashCode(): Int {
		return title.hashCode()
	}

}
