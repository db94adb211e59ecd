package app.preferences

import android.text.InputFilter
import android.text.Spanned

class DecimalDigitsFilter(private val maxDecimals: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, spanned: Spanned, dstart: Int, dend: Int): CharSequence? {
        // This filter action is applied if the text contains a dot

        val dotPosition = run {
            val len = spanned.length
            (0 until len).forEach {
                val c: Char = spanned[it]
                if (c == '.' || c == ',') return@run it
            }
            return@run -1
        }
        if (dotPosition >= 0) {
            // With a separator already present, only a lone second separator is blocked here.
            if (source == "." || source == ",") {
                // The new input is a dot
                return ""
            }

            // Edits ending at or before the separator change only the integer part.
            if (dend <= dotPosition)
            // The new input is before the dot, so it is allowed
                return null
            // This count includes the separator: "1.25" gives 4 - 1 = 3, so with maxDecimals 2
            // more digits after it are rejected.
            val numberDecimals: Int = spanned.length - dotPosition
            if (numberDecimals <= maxDecimals)
            // We still have decimals available, so the new input is allowed
                return null
            else {
                // The number of decimals is full
                return ""
            }
        } else {
            return null
        }
    }
}
