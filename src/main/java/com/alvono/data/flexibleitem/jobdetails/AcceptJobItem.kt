/*
 * Renders a job row with two action buttons and optional instructional notes from a
 * TwoButtonDataItem. The adapter creates an AcceptJobViewHolder from the layout. bindViewHolder
 * then hands the wrapped data to bindDataItem, which fills the texts, sets visibility and wires
 * each button to the matching callback held in the data. Equality and hash follow the wrapped data
 * only.
 */
package com.alvono.data.flexibleitem.jobdetails

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.valbenex.provider.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.valbenex.provider.R.id as ViewIds

class AcceptJobItem(private val dataItem: TwoButtonDataItem) :
    AbstractFlexibleItem<AcceptJobItem.AcceptJobViewHolder>() {
    /**
     * Two items are equal only when both are AcceptJobItems wrapping equal data. Because
     * TwoButtonDataItem is a data class, that comparison includes its two click lambdas, so the
     * callbacks count toward equality.
     */
    override fun equals(other: Any?): Boolean {
        values@ run {
            return if (other is AcceptJobItem) {
                this.dataItem == other.dataItem
            } else false
        }
    }

    override fun hashCode(): Int {
        return dataItem.hashCode()
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_accept_job_type
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): AcceptJobViewHolder {
        return AcceptJobViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AcceptJobViewHolder?,
        position: Int,
        payloads: List<Any?>?
    ) {
        // Binding is skipped when the holder is null.
        holder?.bindDataItem(dataItem)
    }

    class AcceptJobViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?) :
        FlexibleViewHolder(view, adapter) {
        /**
         * Runs on every bind, so a recycled holder gets its texts, visibility and listeners
         * replaced by the current item's values. A button is hidden when its text is empty or only
         * spaces, but the notes view is hidden only when its text is empty, so notes made only of
         * spaces still show.
         */
        fun bindDataItem(dataItem: TwoButtonDataItem) {
            itemView.findViewById<MaterialButton>(ViewIds.acceptJob).text =
                dataItem.buttonText1
            itemView.findViewById<MaterialButton>(ViewIds.passOnJOb).text =
                dataItem.buttonText2
            itemView.findViewById<MaterialButton>(ViewIds.passOnJOb).apply {
                visibility = if (dataItem.buttonText2.isNotBlank()) View.VISIBLE else View.GONE
            }
            itemView.findViewById<MaterialButton>(ViewIds.acceptJob).apply {
                visibility = if (dataItem.buttonText1.isNotBlank()) View.VISIBLE else View.GONE
            }
            // Listeners are set again on each bind, so a click always calls the lambda of the item
            // now shown rather than one from an earlier binding.
            itemView.findViewById<MaterialButton>(ViewIds.acceptJob)
                .setOnClickListener { onAcceptClick(dataItem, it) }
            itemView.findViewById<MaterialButton>(ViewIds.passOnJOb)
                .setOnClickListener { onPassOnClick(dataItem, it) }
            itemView.findViewById<TextView>(ViewIds.textView_instructional_notes).text =
                dataItem.instructionalNotes
            itemView.findViewById<TextView>(ViewIds.textView_instructional_notes).visibility =
                if (dataItem.instructionalNotes.isNotEmpty()) View.VISIBLE else View.GONE
        }

        private fun onAcceptClick(
            dataItem: TwoButtonDataItem,
            view: View
        ) {
            dataItem.button1Clicked.invoke()
        }


        private fun onPassOnClick(dataItem: TwoButtonDataItem, view: View) {
            dataItem.button2Clicked.invoke()
        }
    }
}
