/*
 * Shows one photo tile that loads an image from a URL and offers a remove control. The remove
 * callback given to the item is handed to each holder it creates. A tap passes the holder's
 * current adapter position to that callback, which decides what removal means.
 */
package com.alvono.data.flexibleitem.equipment

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R
import com.alvono.utils.extension.loadImage
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.valbenex.provider.R.id as ViewIds

class AddPhotoTileItem(
    val url: String,
    private val removeImage: (Int) -> Unit,
) : AbstractFlexibleItem<AddPhotoTileItem.AddPhotoTileViewHolder>() {

    /**
     * Two tiles with the same url are equal, so the adapter treats duplicate urls as one entry.
     */
    override fun equals(other: Any?): Boolean {
        return other is AddPhotoTileItem && other.url == url
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AddPhotoTileViewHolder?,
        position: Int,
        payloads: MutableList<Any>?,
    ) {
        holder?.bind(url)
    }

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
    ): AddPhotoTileViewHolder {
        return AddPhotoTileViewHolder(view!!, adapter, removeImage)
    }

    override fun getLayoutRes(): Int {
        return R.layout.flexible_item_add_photo_tile
    }

    class AddPhotoTileViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        val removeImage: (Int) -> Unit
    ) : FlexibleViewHolder(view, adapter) {

        fun bind(url: String) {
            val holder = this
            itemView.findViewById<ImageView>(ViewIds.imageView_photo).loadImage(url)
            // The listener is replaced on each bind, so a recycled holder does not keep an older
            // tile's click handler.
            itemView.findViewById<ImageView>(ViewIds.imageView_remove).setOnClickListener {
                onRemoveClicked(holder, it)
            }
        }

        private fun onRemoveClicked(holder: AddPhotoTileViewHolder, view: View) {
            // The position is read when the click happens rather than at bind time, so the value passed to
            // removeImage reflects any changes made since binding.
            val position = holder.flexibleAdapterPosition
            // NO_POSITION means the holder is not currently in the adapter, for example during
            // removal, so the tap is ignored.
            if (position == RecyclerView.NO_POSITION) return
            holder.removeImage(position)

        }

    }

}
