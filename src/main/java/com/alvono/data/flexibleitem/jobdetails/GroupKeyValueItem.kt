package com.alvono.data.flexibleitem.jobdetails

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.contract.model2.TitleDescription
import com.valbenex.provider.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.valbenex.provider.R.id as ViewIds

/**
 * A key and its values inside a job details group: the title, then the descriptions one a line.
 * index is the row's running number in the list, so equal texts in different groups stay apart.
 */
class GroupKeyValueItem(private val data: TitleDescription, private val index: Int) :
    AbstractFlexibleItem<GroupKeyValueItem.ViewHolder>() {

    override fun equals(other: Any?): Boolean =
        other is GroupKeyValueItem && other.data == data && other.index == index

    override fun hashCode(): Int = 31 * data.hashCode() + index

    override fun getLayoutRes(): Int = R.layout.flexible_item_group_key_value

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder,
        position: Int,
        payloads: List<Any?>?
    ) {
        holder.itemView.findViewById<TextView>(ViewIds.keyText).text = data.title
        holder.itemView.findViewById<TextView>(ViewIds.valueText).text = data.descriptions?.joinToString("\n")
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?) :
        FlexibleViewHolder(view, adapter)
}
