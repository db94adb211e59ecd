/*
 * Shows the customer's review of a completed job as a star rating and a comment line. ReviewItem
 * wraps a ReviewData, counts as equal to another item when their data are equal, and binds by
 * passing that data to the holder's bindReview.
 */
package com.alvono.ui.myjobs.compltedjobs.flexibleitems

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.valbenex.provider.R.id as ViewIds
import app.job2.ReviewData

class ReviewItem(private val reviewData: ReviewData) : AbstractFlexibleItem<ReviewItem.ReviewViewHolder>() {
    override fun equals(other: Any?): Boolean {
        return if (other is ReviewItem) {
            other.reviewData == reviewData
        } else false
    }

    override fun hashCode(): Int {
        return reviewData.hashCode()
    }

    /**
     * Payloads are ignored, so every bind redraws both views from the data.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>?>?, holder: ReviewViewHolder, position: Int, payloads: List<Any?>?) {
        holder.bindReview(reviewData)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>?>): ReviewViewHolder {
        return ReviewViewHolder(view, adapter)
    }

    override fun getLayoutRes(): Int {
        return R.layout.flexible_item_review
    }

    class ReviewViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>?>) : FlexibleViewHolder(view, adapter) {
        fun bindReview(reviewData: ReviewData) {
            // A null rating hides the bar. The next line still resets the bar to 0, so a recycled
            // holder never carries stars over from another review. For example, a rating of 4
            // shows as 4.0F.
            itemView.findViewById<AppCompatRatingBar>(ViewIds.y1).visibility =
                    if (reviewData.rating == null) View.GONE else View.VISIBLE
            itemView.findViewById<AppCompatRatingBar>(ViewIds.y1).rating = reviewData.rating?.toFloat()
                    ?: 0F
            // The fallback text appears whenever comments is null, even when a rating is present.
            itemView.findViewById<TextView>(ViewIds.L1).text = reviewData.comments
                    ?: "The customer has not rated this job yet."

        }

    }
}
