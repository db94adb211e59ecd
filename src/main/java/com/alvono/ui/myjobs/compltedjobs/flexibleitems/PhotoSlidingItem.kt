/*
 * Renders one completed job's photos as a horizontally paging carousel with a page indicator,
 * above a job-type label and a job-number line. The FlexibleAdapter asks PhotoSlidingItem for a
 * holder through createViewHolder and then calls bindViewHolder, which hands the wrapped
 * PhotoItemData to the holder's bindPhotoItem. Equality and hashing rest only on that data, so the
 * adapter treats two items with equal data as one. Tapping a photo passes every image URL, in list
 * order, to showImageViewer, along with the tapped position.
 */
package com.alvono.ui.myjobs.compltedjobs.flexibleitems

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.valbenex.common.base.JobType
import com.valbenex.provider.R
import com.alvono.utils.extension.showImageViewer
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.valbenex.provider.R.id as ViewIds
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import app.job2.PhotoItemData

class PhotoSlidingItem(private val photoItemData: PhotoItemData) : AbstractFlexibleItem<PhotoSlidingItem.PhotoSlidingViewHolder>() {
    /**
     * Matches items by their wrapped data alone, so a new PhotoSlidingItem built from equal data
     * counts as the same item in the adapter's lookups and updates.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is PhotoSlidingItem) {
            other.photoItemData == photoItemData
        } else false
    }

    override fun hashCode(): Int {
        return photoItemData.hashCode()
    }

    /**
     * Payloads are ignored, so every bind, including a partial update, rebuilds the whole row.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>?>?,
                                holder: PhotoSlidingViewHolder, position: Int,
                                payloads: List<Any?>?) {
        holder.bindPhotoItem(photoItemData)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>?>): PhotoSlidingViewHolder {
        return PhotoSlidingViewHolder(view, adapter)
    }

    override fun getLayoutRes(): Int {
        return R.layout.flexible_item_photo_sliding
    }

    class PhotoSlidingViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>?>) : FlexibleViewHolder(view, adapter) {
        /**
         * There is one snap helper per holder, and it is kept across binds. The holder always
         * attaches it to the same RecyclerView, so a rebind repeats the attach on an already
         * attached view, which SnapHelper treats as a no-op.
         */
        private val snapHelper: SnapHelper = PagerSnapHelper()
        fun bindPhotoItem(photoItemData: PhotoItemData) {
            // Holders are recycled, so both branches set visibility explicitly. An empty list
            // hides the carousel and the indicator that an earlier bind may have shown.
            if (photoItemData.imagesList.isEmpty()) {
                itemView.findViewById<RecyclerView>(ViewIds.D1).visibility = View.GONE
                itemView.findViewById<ScrollingPagerIndicator>(ViewIds.W0).visibility = View.GONE
            } else {
                itemView.findViewById<RecyclerView>(ViewIds.D1).visibility = View.VISIBLE
                itemView.findViewById<ScrollingPagerIndicator>(ViewIds.W0).visibility = View.VISIBLE
                // Items are wrapped in list order, so adapter position i is imagesList[i], which
                // onImageClick relies on.
                val imageItems: MutableList<ImageItem> = ArrayList()
                for (imageData in photoItemData.imagesList) {
                    imageItems.add(ImageItem(imageData))
                }
                // A fresh layout manager and adapter are installed on every bind, replacing
                // whatever the recycled holder showed before.
                itemView.findViewById<RecyclerView>(ViewIds.D1).layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                val recyclerViewAdapter = FlexibleAdapter(imageItems).also {
                    // The listener captures this bind's photoItemData, so a click always refers to
                    // the images currently shown.
                    it.mItemClickListener = FlexibleAdapter.OnItemClickListener { view, position -> onImageClick(photoItemData, view, position) }
                }
                itemView.findViewById<RecyclerView>(ViewIds.D1).adapter = recyclerViewAdapter
                // The indicator is attached after the adapter is set, so it follows this bind's
                // adapter.
                itemView.findViewById<ScrollingPagerIndicator>(ViewIds.W0).attachToRecyclerView(itemView.findViewById(ViewIds.D1))
                snapHelper.attachToRecyclerView(itemView.findViewById(ViewIds.D1))
            }

            // The label is shown only for AERIAL_PHOTOGRAPHY. Every other type hides it, which
            // also clears a label left over from a recycled bind.
            if (photoItemData.jobType == JobType.AERIAL_PHOTOGRAPHY) {
                itemView.findViewById<TextView>(ViewIds.F2).apply {
                    text = "Aerial Photography"
                    visibility = View.VISIBLE
                }
            } else
                itemView.findViewById<TextView>(ViewIds.F2).visibility = View.GONE

            itemView.findViewById<TextView>(ViewIds.B2).apply {
                // For example, jobID 42 reads "Job #42".
                text = "Job #${photoItemData.jobID}"
            }
        }

        /**
         * The position is taken from the inner carousel, so it indexes into the same URL list
         * passed here. The image view is looked up inside the tapped item view and handed to the
         * viewer.
         */
        private fun onImageClick(photoItemData: PhotoItemData, view: View, position: Int): Boolean {
            itemView.context.showImageViewer(
                    view.findViewById<AppCompatImageView>(ViewIds.imageView),
                    position, photoItemData.imagesList.map { it.url!! })
            return true
        }

    }
}
