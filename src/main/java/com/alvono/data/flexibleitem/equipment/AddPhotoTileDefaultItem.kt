/*
 * Supplies a list entry whose layout is a fixed photo tile with nothing to bind.
 */
package com.alvono.data.flexibleitem.equipment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import java.util.concurrent.atomic.AtomicInteger

/**
 * Equality and hash use only id, so items with the same id count as the same entry to the adapter.
 */
class AddPhotoTileDefaultItem(
    private val id: Int = AtomicInteger().get()
) : AbstractFlexibleItem<AddPhotoTileDefaultItem.AddPhotoTileDefaultViewHolder>() {

    override fun equals(other: Any?): Boolean {
        return other is AddPhotoTileDefaultItem && other.id == id
    }

    override fun hashCode(): Int {
        return id
    }

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
    ): AddPhotoTileDefaultViewHolder {
        // The view is assumed non-null and is passed with the adapter straight to the holder.
        return AddPhotoTileDefaultViewHolder(view!!, adapter)
    }

    override fun getLayoutRes(): Int {
        return R.layout.flexible_item_add_photo_tile_default
    }

    /**
     * No view state to set; the layout alone gives the tile its look.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AddPhotoTileDefaultViewHolder?,
        position: Int,
        payloads: MutableList<Any>?,
    ) {
        //nothing
    }

    /**
     * A plain holder with no fields or bindings of its own.
     */
    class AddPhotoTileDefaultViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ) : FlexibleViewHolder(view, adapter)

}
