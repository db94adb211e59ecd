/*
 * Wraps one ShareActionData as a FlexibleAdapter row. The item supplies the layout and creates the
 * view holder, and binding writes the text and start icon into textView_share_action. Equality and
 * hash code come from the data alone, so items with equal text and icon count as the same row. A
 * null or non-ShareActionItem argument casts to null, which never equals the non-null data.
 */
package app.dashboard.items

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R.id as ViewIds
import com.valbenex.provider.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class ShareActionItem(private val shareActionData: ShareActionData) :
    AbstractFlexibleItem<ShareActionItem.ShareActionViewHolder>() {

    override fun equals(other: Any?): Boolean {
        val item = other as? ShareActionItem
        return item?.shareActionData == shareActionData
    }

    override fun hashCode(): Int = shareActionData.hashCode()

    override fun getLayoutRes(): Int = R.layout.flexible_item_textview_with_drawable

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ShareActionViewHolder = ShareActionViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ShareActionViewHolder?,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        // A null holder is skipped and payloads are ignored, so each bind redraws the whole row.
        holder?.bindShareAction(shareActionData)
    }

    class ShareActionViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) :
        FlexibleViewHolder(view, adapter) {

        fun bindShareAction(dataItem: ShareActionData) {
            val textView = itemView.findViewById<TextView>(ViewIds.textView_share_action)
            textView.text = dataItem.text
            // The relative setter puts the icon on the start side, which follows layout direction;
            // a drawableRes of 0 shows no icon.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(dataItem.drawableRes, 0, 0, 0)
        }
    }
}
