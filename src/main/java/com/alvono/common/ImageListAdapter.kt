/*
 * Shows a list of image URIs in a RecyclerView, one item_imageview row per string. The listener,
 * remove flag and remove callback given to the adapter are handed to each holder when it is
 * created. bind then wires them to the row's image and remove views. Clicks report the holder's
 * adapterPosition read at click time, not the position it was bound at.
 */
package com.alvono.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.valbenex.provider.R
import com.alvono.utils.extension.loadImage
import listeners.ItemClickListener
import com.valbenex.provider.R.id as ViewIds

class ImageListAdapter(
    private var list: List<String>,
    private var listener: ItemClickListener?,
    private val showRemove: Boolean = false,
    private val callback: ((position: Int, imageView: View) -> Unit)? = null
) : RecyclerView.Adapter<ImageListAdapter.ImageViewHolder>() {
    class ImageViewHolder(
        item: View,
        var listener: ItemClickListener?,
        private val showRemove: Boolean,
        val callback: ((position: Int, imageView: View) -> Unit)? = null
    ) :
        RecyclerView.ViewHolder(item) {
        fun bind(url: String) {
            // The URL is stored as a tag under key_tag, so click handlers can read which image the
            // view shows.
            itemView.findViewById<ImageView>(ViewIds.imageView).setTag(R.string.key_tag, url)
            itemView.findViewById<ImageView>(ViewIds.imageView).setOnClickListener {
                listener?.onItemClick(
                    adapterPosition,
                    it
                )
            }
            // The corner radius comes from the _5sdp dimension, truncated to whole pixels.
            itemView.findViewById<ImageView>(ViewIds.imageView)
                .loadImage(
                    url.toUri(), RoundedCorners(
                        itemView.context.resources.getDimension(R.dimen._5sdp).toInt()
                    )
                )
            // Visible only when the adapter was built with showRemove true. Its click passes the
            // position and the image view to callback, and does nothing when callback is null.
            itemView.findViewById<AppCompatImageView>(ViewIds.removeImageView).isVisible = showRemove
            itemView.findViewById<AppCompatImageView>(ViewIds.removeImageView).setOnClickListener {
                callback?.invoke(adapterPosition, itemView.findViewById<ImageView>(ViewIds.imageView))
            }

        }
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // position comes from the RecyclerView and stays below getItemCount, which is list.size.
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_imageview, parent, false)
        return ImageViewHolder(view, listener, showRemove, callback)
    }

}
