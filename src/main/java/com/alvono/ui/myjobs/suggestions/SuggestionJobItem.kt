/*
 * Wraps one Job as a row of the flexible adapter, showing its price, description and an add-ons
 * marker, with view and pick-up buttons. createViewHolder passes the item's two callbacks to a new
 * SuggestionViewHolder, and bindViewHolder fills that holder with the item's job. A click reports
 * the bound job and the holder's adapter position at that moment.
 */
package com.alvono.ui.myjobs.suggestions

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.valbenex.provider.R
import com.alvono.utils.extension.formatAmount
import com.alvono.utils.extension.toDisplayText
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.valbenex.provider.R.id as ViewIds
import app.job.Job

class SuggestionJobItem(private val item: Job, private val onClickOfPickUpJob: (Job, Int) -> Unit, private val onClickOfViewJob: (Job, Int) -> Unit) : AbstractFlexibleItem<SuggestionJobItem.SuggestionViewHolder>() {
    /**
     * Items are equal when their jobs are equal, whatever callbacks they hold, and hashCode
     * follows the job to match.
     */
    override fun equals(other: Any?): Boolean = other is SuggestionJobItem && other.item == item

    override fun hashCode(): Int = item.hashCode()

    override fun getLayoutRes() = R.layout.item_suggestion_job

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): SuggestionViewHolder {
        return SuggestionViewHolder(view, adapter, onClickOfPickUpJob, onClickOfViewJob)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: SuggestionViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.bindJob(item)
    }

    class SuggestionViewHolder(view: View,
                               adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
                               val onClickOfPickUp: (Job, Int) -> Unit,
                               val onClickOfView: (Job, Int) -> Unit) : FlexibleViewHolder(view, adapter) {

        fun bindJob(item: Job) {
            // The price must be non-null. It is shown as a dollar sign followed by the text from
            // formatAmount.
            itemView.findViewById<TextView>(ViewIds.price).text = "$${item.getPrice()!!.formatAmount()}"
            itemView.findViewById<TextView>(ViewIds.description).text = item.getInfo().toDisplayText()
            itemView.findViewById<TextView>(ViewIds.addons).visibility = if (item.hasAddons()) View.VISIBLE else View.INVISIBLE
            // A recycled holder keeps the callbacks it was created with, but these listeners are
            // set again on each bind, so a click passes the job bound last.
            itemView.findViewById<MaterialButton>(ViewIds.view_job).setOnClickListener {
                onClickOfView(item, bindingAdapterPosition)
            }
            itemView.findViewById<MaterialButton>(ViewIds.add_service).setOnClickListener {
                onClickOfPickUp(item, bindingAdapterPosition)
            }
        }
    }
}
