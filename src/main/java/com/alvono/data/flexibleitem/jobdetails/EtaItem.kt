/*
 * Shows one Eta in a FlexibleAdapter row: its formatCurrent() text, and a button that passes the
 * same Eta to an optional callback. Two items count as the same row when their Eta values are
 * equal.
 */
package com.alvono.data.flexibleitem.jobdetails

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.contract.model2.Eta
import com.google.android.material.button.MaterialButton
import com.valbenex.provider.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.valbenex.provider.R.id as ViewIds

/**
 * The ETA row of the job details list: the ETA sent to the customer, and a button that hands the
 * ETA to onEtaClicked to pick a new one.
 */
class EtaItem(private val eta: Eta, private val onEtaClicked: ((Eta) -> Unit)?) :
    AbstractFlexibleItem<EtaItem.ViewHolder>() {

    /**
     * Only eta counts, so two items that differ just in their callback are treated as equal.
     */
    override fun equals(other: Any?): Boolean = other is EtaItem && other.eta == eta

    override fun hashCode(): Int = eta.hashCode()

    override fun getLayoutRes(): Int = R.layout.flexible_item_eta

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder,
        position: Int,
        payloads: List<Any?>?
    ) {
        holder.itemView.findViewById<TextView>(ViewIds.etaText).text = eta.formatCurrent()
        // The listener is set on every bind, so a recycled view reports this item's Eta. A null
        // callback makes the tap do nothing.
        holder.itemView.findViewById<MaterialButton>(ViewIds.etaButton).setOnClickListener {
            onEtaClicked?.invoke(eta)
        }
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?) :
        FlexibleViewHolder(view, adapter)
}
