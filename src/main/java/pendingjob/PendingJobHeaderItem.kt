/*
 * Renders the header row of a FlexibleAdapter list from a PendingJobHeaderItemData, showing an
 * optional price. createViewHolder builds a HeaderViewHolder for flexible_item_accept_job_header,
 * and bindViewHolder hands the data to showPrice. showPrice either hides the price view or fills
 * it in.
 */
package pendingjob

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valbenex.provider.R
import com.alvono.utils.extension.formatPrice

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import com.valbenex.provider.R.id as ViewIds

class PendingJobHeaderItem(private val pendingJobHeaderItemData: PendingJobHeaderItemData) :
    AbstractFlexibleItem<PendingJobHeaderItem.HeaderViewHolder>() {

    /**
     * Equality and hashCode both depend on the data class, so two headers with equal prices are
     * the same item to the adapter.
     */
    override fun equals(other: Any?): Boolean =
        (other as? PendingJobHeaderItem)?.pendingJobHeaderItemData == pendingJobHeaderItemData

    override fun hashCode(): Int = pendingJobHeaderItemData.hashCode()

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: HeaderViewHolder?,
        position: Int,
        payloads: List<Any>?
    ) {
        // Payloads are ignored, so every bind re-runs showPrice in full; a null holder skips
        // binding.
        holder?.showPrice(pendingJobHeaderItemData)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
        HeaderViewHolder(
            view,
            adapter
        )

    override fun getLayoutRes() = R.layout.flexible_item_accept_job_header

    class HeaderViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) :
        FlexibleViewHolder(view, adapter) {

        fun showPrice(pendingJobHeaderItemData: PendingJobHeaderItemData) {
            val price = pendingJobHeaderItemData.price

            // A null price removes the price view from the layout with GONE instead of showing an
            // empty field.
            if (price == null) {
                itemView.findViewById<TextView>(ViewIds.priceText).visibility = View.GONE
            } else {
                // Sets the view back to VISIBLE, because a reused holder may have been hidden by
                // an earlier null price.
                itemView.findViewById<TextView>(ViewIds.priceText).visibility = View.VISIBLE
                // Any Number is converted to Float, passed through formatPrice, and given a
                // literal "$" prefix. For example, price 12 becomes "$" followed by
                // formatPrice(12.0f).
                itemView.findViewById<TextView>(ViewIds.priceText).text = "$${price.toFloat().formatPrice()}"
            }
        }
    }

}
