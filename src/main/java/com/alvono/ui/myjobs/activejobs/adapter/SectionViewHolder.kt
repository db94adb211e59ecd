/*
 * Fills a section header row from a SectionHeader: the title text, its size, and its color, which
 * is resolved from section.textColor as a color resource id through ContextCompat.
 */
package com.alvono.ui.myjobs.activejobs.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R.id as ViewIds

class SectionViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    fun bindSection(section: SectionHeader) {
        with(itemView) {
            findViewById<TextView>(ViewIds.sectionTitle).apply {
                text = section.name
                // TextView.textSize is set in sp, so the header's textSize number is a
                // scaled-pixel value.
                textSize = section.textSize.toFloat()
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        section.textColor
                    )
                )
            }
        }
    }
}
