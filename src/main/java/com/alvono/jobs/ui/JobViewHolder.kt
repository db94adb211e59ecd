/*
 * Binds one available job into a list row and reports taps on that row. JobViewHolder fills the
 * row's text views from an AvailableJob, numbers the row from one and styles the number badge by
 * whether the row is the selected one. The selected index comes from the caller on every bind, so
 * the adapter must rebind rows when the selection changes for the badges to update. A tap hands
 * the job and the holder's current adapter position to the onItemClick callback given at
 * construction.
 */
package com.alvono.jobs.ui

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R
import com.valbenex.provider.R.id as ViewIds
import app.job.model.AvailableJob
import com.alvono.utils.extension.toDisplayText

class JobViewHolder(
    item: View,
    val onItemClick: (AvailableJob, Int) -> Unit,
) : RecyclerView.ViewHolder(item) {

    /**
     * selectedPosition and position are both adapter indices, so exactly one row matches when the
     * selection is in range; for example, selectedPosition 2 gives the third row, badge "3", the
     * pin background.
     */
    fun bind(job: AvailableJob, selectedPosition: Int, position: Int) {
        itemView.apply {
            val dueDateText = findViewById<TextView>(ViewIds.dueDateText)
            val distanceText = findViewById<TextView>(ViewIds.distanceText)
            val addressText = findViewById<TextView>(ViewIds.addressText)
            val descriptionText = findViewById<TextView>(ViewIds.descriptionText)
            val cityText = findViewById<TextView>(ViewIds.cityText)
            val numberBadge = findViewById<TextView>(ViewIds.numberBadge)

            // Colors are set on every bind because a recycled row keeps whatever colors its
            // earlier bind left.
            dueDateText.setTextColor(ContextCompat.getColor(context, R.color.valbenex_text_color))
            distanceText.setTextColor(ContextCompat.getColor(context, R.color.valbenex_text_color))
            dueDateText.text = "DUE ON : ${job.date}".toDisplayText()
            addressText.text = job.address
            distanceText.text = job.distance
            descriptionText.text = job.description
            cityText.text = job.cityStateZip
            numberBadge.text = (position + 1).toString()

            // The selected job gets a filled pin badge, the others a plain grey number
            if (selectedPosition == position) {
                numberBadge.setBackgroundResource(R.drawable.circle_valbenex_map_pin)
                numberBadge.setTextColor(ContextCompat.getColor(context, android.R.color.white))
            } else {
                // Clearing the background matters for recycled rows, which may still carry the pin
                // from an earlier selected bind.
                numberBadge.background = null
                numberBadge.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.dashboard_grey
                    ),
                )
            }

            // The listener is replaced on each bind so a tap always reports the job currently
            // shown in this row.
            setOnClickListener { handleClick(job, it) }
        }
    }

    private fun handleClick(job: AvailableJob, view: View) {
        // bindingAdapterPosition is read at tap time, so it reflects later moves of the row and
        // can be RecyclerView.NO_POSITION when the row has just been removed.
        onItemClick(job, bindingAdapterPosition)
    }
}
