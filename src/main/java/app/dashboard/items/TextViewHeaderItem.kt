/*
 * Shows a single line of header text as a list row. createViewHolder builds the holder from
 * flexible_item_textview. bindViewHolder passes the model to bindTextViewHeader, which writes its
 * text into the header view. Unlike the other items here the model is private; equality and hash
 * follow it, so headers with equal text count as the same row.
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

class TextViewHeaderItem(private val textViewHeaderModel: TextViewHeaderModel) :
    AbstractFlexibleItem<TextViewHeaderItem.TextViewHeaderViewHolder>() {

    override fun equals(other: Any?): Boolean {
        val item = other as? TextViewHeaderItem
        return item?.textViewHeaderModel == textViewHeaderModel
    }

    override fun hashCode(): Int = textViewHeaderModel.hashCode()

    override fun getLayoutRes(): Int = R.layout.flexible_item_textview

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): TextViewHeaderViewHolder = TextViewHeaderViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: TextViewHeaderViewHolder?,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        holder?.bindTextViewHeader(textViewHeaderModel)
    }

    class TextViewHeaderViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) :
        FlexibleViewHolder(view, adapter) {

        fun bindTextViewHeader(dataItem: TextViewHeaderModel) {
            // A null text leaves the header view empty; the text is rewritten on every bind, so
            // recycled rows show the current header.
            itemView.findViewById<TextView>(ViewIds.textView_header).text = dataItem.text
        }
    }
}
