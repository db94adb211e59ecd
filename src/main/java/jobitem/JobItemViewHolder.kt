/*
 * Fills one job list row from a LegacyJob: service name, address, due date, notes and add-ons, and
 * then either the price split into dollars and cents or, for an open-for-bidding job when custom
 * jobs are enabled, the caller's text in the free label. The job's colour code tints the due date,
 * the price views, that label and the status ring's border. A tap anywhere on the row hands the
 * job and the tapped view to onItemClick.
 */
package jobitem

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.job.LegacyJob
import com.alvono.utils.extension.formatPrice
import com.valbenex.provider.R.id as ViewIds

/**
 * A LegacyJob in the job row layout. With enableCustomJob, a job open for bidding shows
 * stringForCustomJob in place of its price.
 */
class JobItemViewHolder(
    view: View,
    private val onItemClick: (job: LegacyJob, view: View) -> Unit
) : RecyclerView.ViewHolder(view) {

    fun bind(job: LegacyJob, enableCustomJob: Boolean, stringForCustomJob: String) {
        with(itemView) {
            // Color.parseColor throws on a string it cannot read, so colorCode must be a colour
            // string; a null colorCode gives black.
            val color = Color.parseColor(job.colorCode ?: "#000000")
            findViewById<TextView>(ViewIds.jobName).text = job.serviceName
            findViewById<TextView>(ViewIds.addressText).text = job.address
            findViewById<TextView>(ViewIds.dueDateText).apply {
                // A null date still shows the "Due On : " prefix, with nothing after it.
                text = "Due On : ${job.date ?: ""}"
                setTextColor(color)
            }
            findViewById<TextView>(ViewIds.notesText).apply {
                text = job.notes
                // Notes hide when null or empty, while add-ons below also hide when they are only
                // whitespace.
                visibility = if (job.notes.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            findViewById<TextView>(ViewIds.addonsText).apply {
                text = job.addOnService
                visibility = if (job.addOnService.isNullOrBlank()) View.GONE else View.VISIBLE
            }

            // Exactly one side shows: with enableCustomJob true and the job open for bidding, the
            // free label is visible and dollars, cents and currency are gone; in every other case
            // it is the reverse.
            val showCustomText = enableCustomJob && job.isOpenForBidding()
            val priceVisibility = if (showCustomText) View.GONE else View.VISIBLE
            findViewById<TextView>(ViewIds.freeLabel).apply {
                text = stringForCustomJob
                visibility = if (showCustomText) View.VISIBLE else View.GONE
                setTextColor(color)
            }
            // "12.50" shows as dollars "12" and cents ".50".
            val price = (job.price?.toFloatOrNull() ?: 0f).formatPrice().split(".")
            listOf(ViewIds.dollarsText, ViewIds.centsText, ViewIds.currencyLabel).forEach {
                findViewById<TextView>(it).apply {
                    visibility = priceVisibility
                    setTextColor(color)
                }
            }
            findViewById<TextView>(ViewIds.dollarsText).text = price[0].trim()
            // A formatted price with no dot in it gets ".00" as its cents.
            findViewById<TextView>(ViewIds.centsText).text = if (price.size >= 2) "." + price[1].trim() else ".00"

            (findViewById<View>(ViewIds.statusIndicator).background.mutate() as GradientDrawable).setStroke(4, color)
            // Inside with(itemView), the listener sits on the whole row, so the view passed on is
            // the row itself.
            setOnClickListener { onItemClick(job, it) }
        }
    }
}
