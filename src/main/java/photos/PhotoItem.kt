/*
 * Shows one PhotoKey as a row in a FlexibleAdapter list. The item wraps the key, gives the adapter
 * its layout and view holder, and on bind hands the key to the holder. The holder loads the image
 * from the key's local path with rounded corners and shows the key's name. Equality and hash code
 * depend on the key alone, so the adapter treats two items with equal keys as the same entry.
 */
package photos

import android.net.Uri
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import app.contract.model2.PhotoKey
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.valbenex.provider.R
import com.alvono.utils.extension.loadImage
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.valbenex.provider.R.id as ViewIds

class PhotoItem(private val photoKey: PhotoKey) :
    AbstractFlexibleItem<PhotoItem.PhotoViewHolder>() {

    /**
     * Anything that is not a PhotoItem, including null, gives false, because the safe cast yields
     * null and null never equals the non-null key.
     */
    override fun equals(other: Any?): Boolean {
        val photoItem = other as? PhotoItem
        return photoItem?.photoKey == photoKey
    }

    override fun hashCode(): Int {
        return photoKey.hashCode()
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: PhotoViewHolder?,
        position: Int,
        payloads: List<Any?>?,
    ) {
        holder?.bind(photoKey)
    }

    override fun getLayoutRes(): Int {
        return R.layout.flexible_item_photo_closeout_details
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
    ): PhotoViewHolder {
        return PhotoViewHolder(view, adapter)
    }


    class PhotoViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?) :
        FlexibleViewHolder(view, adapter) {

        fun bind(dataItem: PhotoKey){
            // A null local path becomes an empty string before parsing; the corner radius comes
            // from the 5sdp dimension, truncated to whole pixels.
            itemView.findViewById<AppCompatImageView>(ViewIds.photo)
                .loadImage(
                    Uri.parse(dataItem.localPath.orEmpty()),
                    RoundedCorners(itemView.context.resources.getDimension(R.dimen._5sdp).toInt()),
                    R.drawable.ic_camera_alt_black_24dp
                )

            itemView.findViewById<TextView>(ViewIds.photoName).text = dataItem.name

        }

    }

}
