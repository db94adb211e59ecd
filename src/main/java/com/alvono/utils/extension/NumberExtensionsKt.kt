/*
 * Locale-aware number formatting with a fixed count of fraction digits.
 */
package com.alvono.utils.extension

import java.text.NumberFormat

/**
 * Always one decimal: 3.14159 gives "3.1" and 2.0 gives "2.0" in an English locale.
 */
fun Double.formatNumber(): String {
    val numberFormat = NumberFormat.getNumberInstance()
    numberFormat.minimumFractionDigits = 1
    numberFormat.maximumFractionDigits = 1
    return numberFormat.format(this)
}

/**
 * Exactly two decimals with grouping, e.g. 1234.5 gives "1,234.50" in an English locale.
 */
fun Number.formatAmount(): String {
    val numberFormat = NumberFormat.getNumberInstance()
    numberFormat.minimumFractionDigits = 2
    numberFormat.maximumFractionDigits = 2
    return numberFormat.format(this)
}

/**
 * The number is widened to Double first. 0.1f becomes 0.10000000149..., which still rounds to 0.10.
 */
fun Number.formatPrice(): String {
    val numberFormat = NumberFormat.getNumberInstance()
    numberFormat.minimumFractionDigits = 2
    numberFormat.maximumFractionDigits = 2
    return numberFormat.format(this.toDouble())
}
