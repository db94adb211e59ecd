/*
 * Shows one statistic as a card row with a title, a value, an optional description and an optional
 * job-type icon. The adapter inflates flexible_item_stat_details through createViewHolder.
 * bindViewHolder passes the model to bindStatDetails, which fills the texts and then sets which
 * optional parts are visible. Equality and hash follow the wrapped StatDetailsModel.
 */
package app.dashboard.items

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R.id as ViewIds
import com.google.android.material.card.MaterialCardView
import com.valbenex.provider.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class StatDetailsItem(val statDetailsModel: StatDetailsModel) :
    AbstractFlexibleItem<StatDetailsItem.StatDetailsViewHolder>() {

    override fun equals(other: Any?): Boolean {
        val item = other as? StatDetailsItem
        return item?.statDetailsModel == statDetailsModel
    }

    override fun hashCode(): Int = statDetailsModel.hashCode()

    override fun getLayoutRes(): Int = R.layout.flexible_item_stat_details

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): StatDetailsViewHolder =
        StatDetailsViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: StatDetailsViewHolder?,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        holder?.bindStatDetails(statDetailsModel)
    }

    class StatDetailsViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) :
        FlexibleViewHolder(view, adapter) {

        /**
         * Texts and visibilities are written on every bind, so a recycled holder does not show an
         * earlier item's values; a null value or desc leaves its text empty.
         */
        fun bindStatDetails(dataItem: StatDetailsModel) {
            itemView.findViewById<TextView>(ViewIds.textView_title).text = dataItem.title
            itemView.findViewById<TextView>(ViewIds.textView_stat_value).text = dataItem.value
            itemView.findViewById<TextView>(ViewIds.textView_desc).text = dataItem.desc

            // With no job type the icon is left as it was, but the card holding it is hidden
            // below, so a stale icon is never visible.
            dataItem.jobType?.let { jobType ->
                itemView.findViewById<ImageView>(ViewIds.imageView_job_type).setImageResource(
                    jobType.imageResource
                )
            }

            itemView.findViewById<TextView>(ViewIds.textView_desc).isVisible =
                !dataItem.desc.isNullOrBlank()

            itemView.findViewById<MaterialCardView>(ViewIds.cardView_job_type).isVisible =
                dataItem.jobType != null
        }
    }
}
