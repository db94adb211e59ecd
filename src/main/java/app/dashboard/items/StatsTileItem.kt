/*
 * Shows one StatsResponse as a dashboard tile with a name, a value, a job-type badge and a fixed
 * view label. createViewHolder builds the holder from view_dashboard_layout_tile. bindViewHolder
 * passes the response to bindStatsTile, which fills the tile and tags its job-count card. Equality
 * and hash follow the wrapped response, so equal responses make equal tiles.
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
import com.alvono.services.response.stats.StatsResponse
import com.alvono.utils.extension.setContainerTag
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class StatsTileItem(val statResponse: StatsResponse) :
    AbstractFlexibleItem<StatsTileItem.StatsTileViewHolder>() {

    override fun equals(other: Any?): Boolean {
        val item = other as? StatsTileItem
        return item?.statResponse == statResponse
    }

    override fun hashCode(): Int = statResponse.hashCode()

    override fun getLayoutRes(): Int = R.layout.view_dashboard_layout_tile

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): StatsTileViewHolder = StatsTileViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: StatsTileViewHolder?,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        holder?.bindStatsTile(statResponse)
    }

    class StatsTileViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) :
        FlexibleViewHolder(view, adapter) {

        fun bindStatsTile(dataItem: StatsResponse) {
            itemView.findViewById<TextView>(ViewIds.textView_title).text = dataItem.name
            // A null value is shown as "-", so an empty slot shows a dash instead of nothing.
            itemView.findViewById<TextView>(ViewIds.textView_tile_value).text =
                dataItem.value ?: "-"

            // The badge card's visibility depends on the jobType field, while the icon comes from
            // findJobType(); when findJobType() returns null the icon keeps its previous image.
            itemView.findViewById<MaterialCardView>(ViewIds.cardView_job_type).isVisible =
                dataItem.jobType != null
            dataItem.findJobType()?.let { jobType ->
                itemView.findViewById<ImageView>(ViewIds.imageView_job_type)
                    .setImageResource(jobType.imageResource)
            }

            itemView.findViewById<TextView>(ViewIds.textView_view_action).setText(R.string.view)

            // The tag is the response's hash as text, so tiles for equal responses get the same
            // tag; for example, a hash of 42 gives "42".
            itemView.findViewById<MaterialCardView>(ViewIds.cardView_job_count)
                .setContainerTag(dataItem.hashCode().toString())
        }
    }
}
