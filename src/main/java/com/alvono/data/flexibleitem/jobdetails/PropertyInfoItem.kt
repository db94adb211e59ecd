/*
 * Displays one property-info row: a mark line built from the description strings and a text line
 * showing the title. As a data class, it gets equality and hash from title, description and
 * atomicNumber, so no overrides are written. The view holder adds nothing, and all binding happens
 * in bindViewHolder.
 */
package com.alvono.data.flexibleitem.jobdetails

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import propertyinfo.PropertyInfoData
import com.valbenex.provider.R.id as ViewIds

data class PropertyInfoItem(
    val title: String,
    val description: List<String>?,
    val atomicNumber: Int
) : AbstractFlexibleItem<PropertyInfoItem.ViewHolder>() {

    /** A sub-item row of a job details group: the mark, then the text. */
    constructor(data: PropertyInfoData) : this(data.title, listOf(data.mark), data.atomicNumber)

    override fun getLayoutRes(): Int = R.layout.flexible_item_property_info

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
        // Joins the description with single spaces, so listOf("A", "B") shows "A B"; a null
        // description sets the text to null.
        holder.itemView.findViewById<TextView>(ViewIds.propertyInfoMark).text = description?.joinToString(" ")
        holder.itemView.findViewById<TextView>(ViewIds.propertyInfoText).text = title
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?) :
        FlexibleViewHolder(view, adapter)
}
