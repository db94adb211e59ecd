/*
 * Shows a text heading whose style the caller chooses. This lets the view model use one item type
 * both for section headings and for per-add-on names, each with a different text appearance.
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

class SubTitleItem(
		private val title: String,
		private val textAppearance: Int
) : AbstractFlexibleItem<SubTitleItem.SubTitleViewHolder>() {
	class SubTitleViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?) :
			FlexibleViewHolder(view, adapter) {
		private val titleView: TextView =
				itemView.findViewById(R.id.textView_add_on_details_sub_title)!!

		fun bind(title: String, textAppearance: Int) {
			titleView.text = title
			// The style is applied on every bind so a recycled holder does not keep the style of
			// the row it showed before.
			titleView.setTextAppearance(textAppearance)
		}
	}

	override fun bindViewHolder(
			adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
			holder: SubTitleViewHolder,
			position: Int,
			payloads: MutableList<Any?>?
	) {
		holder.bind(title, textAppearance)
	}

	override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?) = SubTitleViewHolder(view, adapter)

	override fun getLayoutRes(): Int {
		return R.layout.flexible_item_contract_add_on_sub_title
	}

	override fun equals(other: Any?): Boolean {
		if (other !is SubTitleItem) return false
		// Only the title counts: "Add-On" styled Headline6 and "Add-On" styled Body1 are equal and
		// share a hash, even though they render differently.
		return other.title == title
	}

	override fun hashCode(): Int {
		return title.hashCode()
	}

}
