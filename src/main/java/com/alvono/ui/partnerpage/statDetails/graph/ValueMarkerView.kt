/*
 * Popup shown above a highlighted chart point, displaying its y value with at most one decimal
 * place.
 */
package com.alvono.ui.partnerpage.statDetails.graph

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.valbenex.provider.R
import java.text.DecimalFormat

class ValueMarkerView(context: Context) : MarkerView(context, R.layout.view_value_marker) {

    private val valueText: TextView = findViewById(R.id.textView_value)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // Example: 12.34 shows as "12.3" and 5.0 as "5"; the decimal separator follows the default
        // locale.
        val pattern = "##.#"
        val decimalFormat = DecimalFormat(pattern)
        valueText.text = decimalFormat.format(e.y)
        // Called after the text is set, so the base class measures and lays out the view with the
        // new value.
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Shifting left by half the width and up by the full height centres the popup just above
        // the point.
        return MPPointF(-(width / 2f), -height.toFloat())
    }
}
