/*
 * Shows one stored photo with rounded corners, identified by a PhotoKey. bindViewHolder passes the
 * key to bindPhoto, which loads the key's local path into the photo view. Equality and hash follow
 * the key only, so two items with equal keys count as the same entry.
 */
package com.alvono.data.flexibleitem.jobdetails

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.valbenex.provider.R
import com.alvono.utils.extension.loadImage
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.valbenex.provider.R.id as ViewIds
import app.contract.model2.PhotoKey

class PhotoItem( val photoKey: PhotoKey) : AbstractFlexibleItem<PhotoItem.PhotoViewHolder>() {
    override fun equals(other: Any?): Boolean {
        values@ run {
            return if (other is PhotoItem) {
                this.photoKey == other.photoKey
            } else false
        }
    }

    override fun hashCode(): Int {
        return photoKey.hashCode()
    }

    override fun getLayoutRes(): Int {
        return R.layout.flexible_item_photo_closeout
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): PhotoViewHolder {
        return PhotoViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: PhotoViewHolder?,
        position: Int,
        payloads: List<Any?>?
    ) {
        // Binding is skipped when the holder is null.
        holder?.bindPhoto(photoKey)
    }

    class PhotoViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?) :
        FlexibleViewHolder(view, adapter) {
        fun bindPhoto( dataItem: PhotoKey) {
            // A null localPath is parsed as an empty string rather than skipped. The corner radius
            // comes from the _5sdp dimension in pixels and is truncated by toInt, so 7.8 px, for
            // example, becomes a 7 px radius.
            itemView.findViewById<ImageView>(ViewIds.photo).loadImage(
                Uri.parse(dataItem.localPath ?: ""), RoundedCorners(itemView.context.resources.getDimension(
                    R.dimen._5sdp
                ).toInt())
            )
        }
    }
}
