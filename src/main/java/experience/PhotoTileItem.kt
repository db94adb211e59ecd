/*
 * Shows one image URL as a photo tile in a FlexibleAdapter list. The item keeps the URL and
 * creates a PhotoViewHolder for its layout. On each bind it hands the URL to bindUrl, which loads
 * it into the layout's image view through the loadImage extension.
 */
package experience

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.valbenex.provider.R.id as ViewIds

import com.valbenex.provider.R
import com.alvono.utils.extension.loadImage

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class PhotoTileItem(private val url: String) : AbstractFlexibleItem<PhotoTileItem.PhotoViewHolder>() {

    /**
     * Equality and hashCode go only by the URL, so two tiles with the same URL are treated as the
     * same item.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? PhotoTileItem)?.url == url
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun getLayoutRes(): Int = R.layout.flexible_item_experience_photo_tile

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
    ): PhotoViewHolder {
        return PhotoViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: PhotoViewHolder?,
        position: Int,
        payloads: MutableList<Any>?,
    ) {
        holder?.bindUrl(url)
    }

    class PhotoViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?) :
        FlexibleViewHolder(view, adapter) {

        fun bindUrl(url: String) {
            // The image view is looked up on each bind rather than kept in the holder.
            val target = itemView.findViewById<ImageView>(ViewIds.imageView_photo)
            target.loadImage(url)
        }
    }
}
