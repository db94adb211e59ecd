/*
 * Shows one review as a FlexibleAdapter item: a star rating and the feedback text. ReviewStatsItem
 * owns the review and creates its ReviewStatsViewHolder; on each bind it passes the review down,
 * and the holder shows or hides the rating bar by whether a rating exists. Items compare equal,
 * and hash alike, exactly when their reviews are equal, so equality relies on ReviewResponse's own
 * equals.
 */
package reviews.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R
import com.valbenex.provider.R.id as ViewIds
import app.response.ReviewResponse
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class ReviewStatsItem(private val review: ReviewResponse) :
    AbstractFlexibleItem<ReviewStatsItem.ReviewStatsViewHolder>() {

    /**
     * Any object that is not a ReviewStatsItem is unequal, since the safe cast yields null.
     */
    override fun equals(other: Any?) = (other as? ReviewStatsItem)?.review == review

    override fun hashCode() = review.hashCode()

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ReviewStatsViewHolder,
        position: Int,
        payloads: List<Any>?
    ) {
        holder.bindReviewData(review)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) = ReviewStatsViewHolder(
        view,
        adapter
    )

    /**
     * FlexibleAdapter inflates this layout for the view passed to createViewHolder.
     */
    override fun getLayoutRes() = R.layout.flexible_item_review_stats

    class ReviewStatsViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) : FlexibleViewHolder(view, adapter) {

        fun bindReviewData(reviewData: ReviewResponse) {
            val ratingBar = itemView.findViewById<AppCompatRatingBar>(ViewIds.ratingBar)
            val reviewText = itemView.findViewById<TextView>(ViewIds.reviewText)
            // A missing rating hides the bar entirely rather than showing zero stars.
            if (reviewData.rating == null) {
                ratingBar.visibility = View.GONE
            } else {
                ratingBar.visibility = View.VISIBLE
            }
            // The bar is still set to 0f when hidden so a recycled holder never keeps an older
            // review's stars.
            ratingBar.rating = (reviewData.rating ?: 0f)
            reviewText.text = reviewData.feedback
        }
    }
}
