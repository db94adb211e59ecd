/*
 * Limits what can be typed into an EditText by appending a RangeInputFilter built from min and max
 * and a DecimalDigitsFilter built from decimals after the view's own filters. Setting min, max or
 * decimals rebuilds the whole filter array.
 */
package com.alvono.ui.upsell

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.preferences.DecimalDigitsFilter
import app.preferences.RangeInputFilter

class MoneyEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    var min = .0
        set(value) {
            field = value
            applyFilters()
        }
    var max: Double = 10_000.0
        set(value) {
            field = value
            applyFilters()
        }
    var decimals: Int = 2
        set(value) {
            field = value
            applyFilters()
        }
    private val oldFilters: Array<InputFilter>

    private fun applyFilters() {
        val newFilters = ArrayList<InputFilter>(oldFilters.size + 1)
        oldFilters.forEach { newFilters.add(it) }
        newFilters.add(RangeInputFilter(min, max))
        newFilters.add(DecimalDigitsFilter(decimals))
        filters = newFilters.toTypedArray()
    }

    init {
        if (!isInEditMode) {
        }
        // These are captured before the first rebuild, so each rebuild starts from the view's
        // original filters rather than stacking earlier range and decimal filters.
        oldFilters = filters
        applyFilters()
    }
}
