/*
 * Wraps one dashboard news entry as a FlexibleAdapter list item and shows its title, description
 * and optional action label. The adapter takes the layout from getLayoutRes, builds a
 * PromoViewHolder, and bindViewHolder passes the entry to bindPromo. Identity comes only from the
 * wrapped entry, so items holding equal entries count as duplicates.
 */
package app.dashboard2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.DashboardNewsItem
import com.valbenex.provider.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.valbenex.provider.R.id as ViewIds

class PromoDashboardItem(val promo: DashboardNewsItem) : AbstractFlexibleItem<PromoDashboardItem.PromoViewHolder>() {

    /**
     * A non-PromoDashboardItem, null included, casts to null, and since promo is non-null the
     * result is false.
     */
    override fun equals(other: Any?): Boolean {
        val newsDashboardItem = other as? PromoDashboardItem
        return newsDashboardItem?.promo == promo
    }

    override fun hashCode(): Int {
        return promo.hashCode()
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: PromoViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // Position and payloads are ignored, so every bind rewrites all three text fields.
        holder?.bindPromo(promo)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): PromoViewHolder {
        return PromoViewHolder(view, adapter)
    }

    override fun getLayoutRes(): Int {
       return R.layout.flexible_item_dashboard_promo
    }

    class PromoViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ) : FlexibleViewHolder(view, adapter) {

        fun bindPromo( promo: DashboardNewsItem) {
            itemView.findViewById<TextView>(ViewIds.textView_title).text = promo.getTitle()
            itemView.findViewById<TextView>(ViewIds.textView_description).text = promo.getDescription()
            itemView.findViewById<TextView>(ViewIds.textView_action).apply {
                // With no action the label is removed from layout (GONE, not INVISIBLE) and its
                // text is set to null. Otherwise it shows the action's name.
                visibility = if(promo.getAction() != null) View.VISIBLE else View.GONE
                text = promo.getAction()?.getName()
            }
        }
    }
}
