/*
 * Shows one PropertyImage in a FlexibleAdapter list as an image with a text label holding its
 * name. getLayoutRes names the layout the adapter inflates, and createViewHolder wraps it.
 * bindViewHolder passes the image to the holder, which fills the views and tags the image view
 * with a transition name.
 */
package com.alvono.ui.myjobs.compltedjobs.flexibleitems

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R.id as ViewIds
import app.job2.PropertyImage
import com.valbenex.provider.R
import com.alvono.utils.extension.loadImage
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class ImageItem(private val image: PropertyImage) : AbstractFlexibleItem<ImageItem.ImageHolder>() {

    /**
     * Equality and hashCode both rest on the wrapped PropertyImage, so items for equal images
     * count as the same.
     */
    override fun equals(other: Any?): Boolean {
        val otherItem = other as? ImageItem
        return otherItem?.image == image
    }

    override fun hashCode(): Int {
        return image.hashCode()
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ImageHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder.bindImage(image)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ImageHolder {
        return ImageHolder(view, adapter)
    }

    class ImageHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) : FlexibleViewHolder(view, adapter) {

        fun bindImage(image: PropertyImage) {
            itemView.findViewById<AppCompatImageView>(ViewIds.imageView).loadImage(image.url)
            // Set visible on every bind, whatever the name holds, so a recycled row never keeps a
            // hidden label.
            itemView.findViewById<TextView>(ViewIds.label).visibility = View.VISIBLE
            itemView.findViewById<TextView>(ViewIds.label).text = image.name
            // The name is the decimal text of the image's hashCode, so a hash of -42 gives "-42".
            // Equal images get the same name.
            ViewCompat.setTransitionName(itemView.findViewById<AppCompatImageView>(ViewIds.imageView), image.hashCode().toString())

        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_slide_image
    }
}
