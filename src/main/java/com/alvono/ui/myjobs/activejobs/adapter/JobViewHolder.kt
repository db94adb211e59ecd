/*
 * Binds one Job to a row whose views are looked up by id on each call: name, price split into
 * dollars and cents, due date, notes, address, info, addons, disclaimer and the action buttons.
 * One color taken from the job's style tints the price, due-date text, star and status outline.
 * Which buttons and price views show depends on isJobActive, the job state, its ETA and whether it
 * is custom, and every branch sets each affected view's visibility so a recycled holder does not
 * keep its previous job's layout.
 */
package com.alvono.ui.myjobs.activejobs.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R
import com.alvono.utils.extension.openMap
import com.alvono.utils.extension.tintedDrawable
import com.alvono.utils.extension.toDisplayText
import com.alvono.utils.extension.formatPrice
import com.alvono.utils.extension.fromHtml
import app.job.Job
import app.job.JobState
import jobmodel.formatTime
import com.valbenex.provider.R.id as ViewIds

class JobViewHolder (
    view: View,
    val onItemClick: (job: Job) -> Unit,
    val onActionClick: ((job : Job) -> Unit)?
) : RecyclerView.ViewHolder(view) {
    /**
     * Built once per holder on first use and reused on later binds.
     */
    val editIcon by lazy {
        itemView.context.tintedDrawable(
                R.drawable.ic_edit_white_24dp,
                Color.parseColor("#35765A")
        )
    }

    @SuppressLint("StringFormatInvalid")
    fun bindJob(job: Job, isJobActive: Boolean) {
        with(itemView) {
            // Falls back to black when the job has no style or color code; Color.parseColor throws
            // IllegalArgumentException on a malformed code.
            val color = Color.parseColor(job.getStyle()?.getColorCode() ?: "#000000")

            val jobName = findViewById<AppCompatTextView>(ViewIds.jobName)
            jobName.text = job.getName()
            // Only assigned jobs get the directions icon, whose click opens a map at the address
            // location as a comma-separated string.
            if(job.getState() == JobState.ASSIGNED) {
                val directionsIcon = findViewById<TextView>(ViewIds.directionsIcon)
                directionsIcon.visibility = View.VISIBLE
                directionsIcon.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.ic_directions_green),
                    null,
                    null,
                    null)

                directionsIcon.setOnClickListener {
                    it.context.openMap(job.getAddress()!!.location.getCommaSeperatedString())
                }
            } else {
                // Hiding the icon alone would leave a recycled holder's map listener live, so the
                // listener is cleared too.
                findViewById<TextView>(ViewIds.directionsIcon).apply {
                    visibility = View.GONE
                    setOnClickListener(null)
                }
            }

            // The formatted price is split at the dot: for example "12.50" gives ["12", "50"], so
            // dollars show 12 and cents show .50.
            val priceSeperated = job.getPrice()!!.toFloat().formatPrice().split(".")

            if(priceSeperated.size >= 2) {
                val centsText = findViewById<TextView>(ViewIds.centsText)
                centsText.text = "." + priceSeperated[1].trim()
                val dollarsText = findViewById<AppCompatTextView>(ViewIds.dollarsText)
                dollarsText.text = priceSeperated[0].trim()
            }else {
                // With no dot in the formatted price, cents show .00.
                val centsText = findViewById<TextView>(ViewIds.centsText)
                centsText.text = ".00"
            }

            val detailsButton = findViewById<TextView>(ViewIds.detailsButton)
            val editButton = findViewById<TextView>(ViewIds.editButton)

            val passButton = findViewById<TextView>(ViewIds.passButton)



            // All three buttons hand the job to the same onActionClick; when it is null, the
            // clicks do nothing.
            findViewById<TextView>(ViewIds.editButton).setOnClickListener { onActionClick?.invoke(job) }
            detailsButton.setOnClickListener { onActionClick?.invoke(job) }
            passButton.setOnClickListener { onActionClick?.invoke(job) }

            findViewById<TextView>(ViewIds.disclaimerText).apply {
                text = job.getDisclaimerText()?.fromHtml()
                visibility = if (job.getDisclaimerText().isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            // Active jobs not in PROCESSING show the details button plus either pass or edit: an
            // empty formatted ETA means pass, otherwise the edit button carries the ETA text with
            // the edit icon at its end. The price is always shown in this case.
            if(isJobActive && job.getState() != JobState.PROCESSING) {
                detailsButton.visibility = View.VISIBLE
                if(job.getEta().formatTime().isEmpty()) {
                    editButton.visibility = View.GONE
                    passButton.visibility = View.VISIBLE
                }else {
                    editButton.visibility = View.VISIBLE
                    editButton.setCompoundDrawablesWithIntrinsicBounds(null, null, editIcon, null)
                    passButton.visibility = View.GONE
                    editButton.text = job.getEta().formatTime()
                }

                findViewById<TextView>(ViewIds.freeLabel).visibility = View.GONE
                findViewById<AppCompatTextView>(ViewIds.dollarsText).visibility = View.VISIBLE
                findViewById<TextView>(ViewIds.centsText).visibility = View.VISIBLE
                findViewById<TextView>(ViewIds.currencyLabel).visibility = View.VISIBLE
            }else {
                detailsButton.visibility = View.GONE
                editButton.visibility = View.GONE
                passButton.visibility = View.GONE
                // For inactive or processing jobs no action buttons show; custom jobs show the
                // free label in place of the dollars, cents and currency views.
                if (job.isCustom()) {
                    findViewById<TextView>(ViewIds.freeLabel).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(ViewIds.dollarsText).visibility = View.GONE
                    findViewById<TextView>(ViewIds.centsText).visibility = View.GONE
                    findViewById<TextView>(ViewIds.currencyLabel).visibility = View.GONE
                } else {
                    findViewById<TextView>(ViewIds.freeLabel).visibility = View.GONE
                    findViewById<AppCompatTextView>(ViewIds.dollarsText).visibility = View.VISIBLE
                    findViewById<TextView>(ViewIds.centsText).visibility = View.VISIBLE
                    findViewById<TextView>(ViewIds.currencyLabel).visibility = View.VISIBLE
                }
            }

            findViewById<AppCompatTextView>(ViewIds.dueDateText).apply {
                text = ("Due On : " + job.getScheduledDate()).toDisplayText()
                // Only an explicit true shows the star; false or null clears the end drawable so a
                // recycled row loses it.
                val drawable = if (job.getRecommended() == true)
                    itemView.context.tintedDrawable(
                        R.drawable.star,
                            color
                    )
                else null
                setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }




            findViewById<TextView>(ViewIds.notesText).apply {
                text = job.getAdditionalInfo()
                visibility = if(job.getAdditionalInfo().isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            findViewById<AppCompatTextView>(ViewIds.dollarsText).setTextColor(color)
            findViewById<TextView>(ViewIds.freeLabel).setTextColor(color)
            findViewById<TextView>(ViewIds.centsText).setTextColor(color)
            findViewById<TextView>(ViewIds.currencyLabel).setTextColor(color)
            findViewById<AppCompatTextView>(ViewIds.dueDateText).setTextColor(color)

            findViewById<TextView>(ViewIds.addressText).apply {
                text = job.getAddress()?.fullAddress?.trim()
            }

            findViewById<TextView>(ViewIds.infoText).apply {
                text = job.getInfo()?.fromHtml()
            }

            (findViewById<AppCompatImageView>(ViewIds.statusIndicator).background.mutate() as GradientDrawable).apply {
                // mutate() gives this view its own drawable state, so the 4-pixel stroke in the
                // job color does not spread to other views sharing the same background resource.
                setStroke(4, color)
            }

            setOnClickListener {
                onItemClick(job)
            }

            findViewById<TextView>(ViewIds.addonsText).apply {
                text = job.getAddons()?.fromHtml()
                // Uses isNullOrBlank, so whitespace-only addons stay hidden, while notes and
                // disclaimer use isNullOrEmpty and show whitespace.
                visibility = if(job.getAddons().isNullOrBlank()) View.GONE else View.VISIBLE
            }
        }
    }
}
