/*
 * Shows one LegacyJob in a RecyclerView row: texts for date, ID, price and service name, a color
 * strip and add-ons label tinted from the job's color code, and a click handler that reports the
 * holder's current adapter position to the optional listener.
 */
package app.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valbenex.provider.R
import com.alvono.utils.extension.formatDate

import app.job.LegacyJob

import com.valbenex.provider.R.id as ViewIds

import listeners.ItemClickListener

class JobViewHolder(
    item: View,
    val listener: ItemClickListener?
) : RecyclerView.ViewHolder(item) {

    fun bind(legacyJob: LegacyJob) {

        itemView.setTag(R.string.key_tag, legacyJob)

        itemView.findViewById<TextView>(ViewIds.completedDateText).text =
            legacyJob.completedDate?.formatDate()
        itemView.findViewById<TextView>(ViewIds.jobIdText).text = "Job ID: ${legacyJob.shortId}"
        // For example, price 25 shows as "$25", while a null price clears the text.
        itemView.findViewById<TextView>(ViewIds.priceText).text = legacyJob.price?.let { "$$it" } ?: ""
        itemView.findViewById<TextView>(ViewIds.serviceNameText).text = legacyJob.serviceName.toString()

        val colorCode = Color.parseColor(legacyJob.colorCode)
        itemView.findViewById<View>(ViewIds.colorView).setBackgroundColor(colorCode)

        // Both branches set visibility because recycled holders keep the previous job's state.
        if (legacyJob.addOnServiceList?.isNotEmpty() == true) {
            itemView.findViewById<TextView>(ViewIds.addOnsText).apply {
                visibility = View.VISIBLE
                setTextColor(colorCode)
            }
        } else {
            itemView.findViewById<TextView>(ViewIds.addOnsText).visibility = View.GONE
        }

        itemView.setOnClickListener { view ->
            handleClick(this, view)
        }
    }

    companion object {
        private fun handleClick(holder: JobViewHolder, view: View) {
            // Position is read at click time, not bind time, so it tracks moves after binding.
            holder.listener?.onItemClick(holder.adapterPosition, view)
        }
    }
}
