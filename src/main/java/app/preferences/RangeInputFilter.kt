package app.preferences

import android.text.InputFilter
import android.text.Spanned

class RangeInputFilter(private val min: Double, private val max: Double) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, spanned: Spanned, dstart: Int, dend: Int): CharSequence? {
        try {
            // Source replaces the range dstart..dend of the current text, and the result is checked.
            val newVal: Double = StringBuilder(spanned).replace(dstart, dend, source.subSequence(start, end).toString()).toString().toDouble()
            if (isInRange(min, max, newVal)) {
                return null
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        // Returning "" rejects the input, including unparsable text like "-".
        return ""
    }

    // check if input c is in between min a and max b and
    // returns corresponding boolean
    private fun isInRange(a: Double, b: Double, c: Double): Boolean {
        return c >= a && c <= b
    }
}
