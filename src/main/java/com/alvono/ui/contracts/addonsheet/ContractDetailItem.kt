/*
 * Shows one contract detail as a title above a description. A title containing "notes" in any
 * letter case is hidden, leaving only the description, and the fragment's span lookup gives those
 * same items the full grid width. The two checks must therefore be changed together.
 */
package com.alvono.ui.contracts.addonsheet

import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R
import com.alvono.data.db.dbmodel.contracts.ContractDetail
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class ContractDetailItem(
		val contractDetail: ContractDetail
) : AbstractFlexibleItem<ContractDetailItem.ContractDetailViewHolder>() {
	class ContractDetailViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?) :
			FlexibleViewHolder(view, adapter) {

		private val titleView: TextView = itemView.findViewById(R.id.textView_details_title)!!

		private val descriptionView: TextView =
				itemView.findViewById(R.id.textView_details_info)!!

		fun bind(contractProperty: ContractDetail) {
			// "Client Notes" hides the title and "Area" shows it; the text is still assigned
			// below, so a hidden title keeps its value.
			titleView.isGone = contractProperty.title?.lowercase()?.contains("notes", true) == true
			titleView.text = contractProperty.title
			descriptionView.text = contractProperty.descriptions
		}
	}

	override fun bindViewHolder(
			adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
			holder: ContractDetailViewHolder?,
			position: Int,
			payloads: MutableList<Any?>?
	) {
		// The holder parameter is nullable here; a null holder leaves nothing bound.
		holder?.bind(contractDetail)
	}

	override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?) = ContractDetailViewHolder(view, adapter)

	override fun getLayoutRes(): Int {
		return R.layout.flexible_item_add_on_bottom_sheet_details
	}

	override fun equals(other: Any?): Boolean {
		if (other !is ContractDetailItem) return false
		// Equality and the hash both come from contractDetail alone.
		return other.contractDetail == contractDetail
	}

	override fun hashCode(): Int {
		return contractDetail.hashCode()
	}

}
