/*
 * Renders a contract's photo URLs as a horizontal strip nested inside one FlexibleAdapter row.
 * Binding installs a LinearLayoutManager and an ImageListAdapter on the inner RecyclerView. A tap
 * on a photo opens an image viewer at that photo's position over the same list. Equality and hash
 * follow the list of strings, so two items with equal photo lists in the same order are treated as
 * the same row.
 */
package com.alvono.data.flexibleitem.contract

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R
import com.alvono.common.ImageListAdapter
import com.alvono.utils.extension.showImageViewer
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.valbenex.provider.R.id as ViewIds
import listeners.ItemClickListener

class ContractListItem(private val photos: List<String>) :
    AbstractFlexibleItem<ContractListItem.ViewHolder>() {
    override fun equals(other: Any?): Boolean {
        return if (other is ContractListItem) {
            other.photos == photos
        } else false
    }

    override fun hashCode(): Int {
        return photos.hashCode()
    }

    /**
     * Unlike the sibling items, holder is declared non-null here, so it is bound without a null
     * check.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder,
        position: Int,
        payloads: List<Any>?
    ) {
        holder.bind(photos)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) : FlexibleViewHolder(view, adapter) {

        fun bind(photos: List<String>){
            // The layout is horizontal and not reversed, so the first URL in photos is the
            // leftmost cell.
            itemView.findViewById<RecyclerView>(ViewIds.recyclerView_photos)!!.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            itemView.findViewById<RecyclerView>(ViewIds.recyclerView_photos)!!.adapter = ImageListAdapter(photos, object : ItemClickListener {
                // itemView here is the clicked photo cell, not this holder's view
                override fun onItemClick(position: Int, itemView: View) {
                    // The viewer receives the tapped cell's ImageView, the tapped index and the
                    // full photos list; for example, tapping the third cell passes position 2.
                    itemView.context.showImageViewer(itemView.findViewById<ImageView>(ViewIds.imageView)!!, position, photos)
                }
            })
        }
    }

    override fun getLayoutRes(): Int = R.layout.flexible_item_contract_photo
}
