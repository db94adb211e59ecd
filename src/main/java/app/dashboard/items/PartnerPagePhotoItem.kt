/*
 * Shows a profile photo slot in a list row, or an add-photo prompt when no photo path is set.
 * createViewHolder builds the holder from the add-photo layout. bindViewHolder hands the model to
 * bindPartnerPagePhoto, which picks between the two states. Items are equal and hash alike when
 * their models are equal.
 */
package app.dashboard.items

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R.id as ViewIds
import com.valbenex.provider.R
import com.alvono.utils.extension.loadImage
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class PartnerPagePhotoItem(val partnerPagePhoto: PartnerPagePhotoModel) :
    AbstractFlexibleItem<PartnerPagePhotoItem.PartnerPagePhotoViewHolder>() {

    override fun equals(other: Any?): Boolean {
        val item = other as? PartnerPagePhotoItem
        return item?.partnerPagePhoto == partnerPagePhoto
    }

    override fun hashCode(): Int = partnerPagePhoto.hashCode()

    override fun getLayoutRes(): Int = R.layout.flexible_item_add_photo_partner_page

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): PartnerPagePhotoViewHolder = PartnerPagePhotoViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: PartnerPagePhotoViewHolder?,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        holder?.bindPartnerPagePhoto(partnerPagePhoto)
    }

    class PartnerPagePhotoViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) :
        FlexibleViewHolder(view, adapter) {

        /**
         * Both branches set the image and the prompt visibility, so a recycled row never keeps the
         * state of the item it showed before.
         */
        fun bindPartnerPagePhoto(dataItem: PartnerPagePhotoModel) {

            // A null, empty or whitespace-only path such as "  " counts as missing: the image is
            // cleared and the prompt is shown.
            if (dataItem.profilePicturePath.isNullOrBlank()) {
                itemView.findViewById<ImageView>(ViewIds.imageView_profile).setImageDrawable(null)
                itemView.findViewById<TextView>(ViewIds.textView_add_photo).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(ViewIds.imageView_profile)
                    .loadImage(dataItem.profilePicturePath)
                itemView.findViewById<TextView>(ViewIds.textView_add_photo).visibility = View.GONE
            }
        }
    }
}
