/*
 * Turns one ServiceSummary into a FlexibleAdapter row. The item gives the adapter its layout and a
 * ServiceSummaryViewHolder, and on every bind the holder fills the icon, name, primary mark,
 * details and tags from the summary. Two items compare equal exactly when their summaries are
 * equal.
 */
package summary

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.common.base.JobType
import com.valbenex.provider.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.valbenex.provider.R.id as ViewIds

/**
 * A row of the partner profile summary: the service's icon (by its type), name, details and tags,
 * and a mark when it is the primary service.
 */
class ServiceSummaryItem(val summary: ServiceSummary) :
    AbstractFlexibleItem<ServiceSummaryItem.ServiceSummaryViewHolder>() {

    override fun equals(other: Any?): Boolean = other is ServiceSummaryItem && other.summary == summary

    /**
     * Hashes the summary, the same value equals compares, so items that are equal always share a
     * hash.
     */
    override fun hashCode(): Int = summary.hashCode()

    override fun getLayoutRes(): Int = R.layout.flexible_item_service_summary

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): ServiceSummaryViewHolder = ServiceSummaryViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ServiceSummaryViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // Payloads are ignored, so a partial update still redraws the whole row.
        holder.bind(summary)
    }

    class ServiceSummaryViewHolder(view: View, adapter: FlexibleAdapter<*>?) : FlexibleViewHolder(view, adapter) {

        fun bind(summary: ServiceSummary) {
            // A type that matches no JobType's apiName, null included, falls back to UNDEFINED and
            // its icon.
            val jobType = JobType.values().firstOrNull { it.apiName == summary.type } ?: JobType.UNDEFINED
            itemView.findViewById<ImageView>(ViewIds.serviceIcon).setImageResource(jobType.imageResource)
            itemView.findViewById<TextView>(ViewIds.serviceName).text = summary.name
            // GONE rather than INVISIBLE, so a row without the primary mark takes no space for it.
            itemView.findViewById<TextView>(ViewIds.primaryText).visibility =
                if (summary.primary) View.VISIBLE else View.GONE
            itemView.findViewById<TextView>(ViewIds.detailsText).text = summary.details
            // Tags ["Lawn", "Hedges"] show as "Lawn, Hedges"; null tags set null text, which
            // leaves the view empty.
            itemView.findViewById<TextView>(ViewIds.tagsText).text = summary.tags?.joinToString(", ")
        }
    }
}
