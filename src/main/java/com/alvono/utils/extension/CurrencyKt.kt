/*
 * Formats an amount as money using the device's default locale and currency.
 */
package com.alvono.utils.extension

import java.text.NumberFormat

fun formatCurrency(amount: Double): String {
    val format: NumberFormat = NumberFormat.getCurrencyInstance()

    return format.format(amount)
}
