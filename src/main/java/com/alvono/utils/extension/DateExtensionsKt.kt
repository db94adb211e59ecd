/*
 * Extensions that turn Long timestamps into display strings, each with a new SimpleDateFormat per
 * call. Most treat the receiver as epoch seconds and multiply by 1000. toFormattedDate and
 * formatNumericDateObject take milliseconds, and formatElapsed takes a millisecond duration.
 * Several patterns end in a space that is kept in the output.
 */
package com.alvono.utils.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Seconds to milliseconds: 86400 becomes 86,400,000 ms, one day after the epoch.
 */
fun Long.formatDate(): String {
    val format = SimpleDateFormat("EEEE, MMM dd yyyy ", Locale.getDefault())
    return format.format(Date(this * 1000))
}

fun Long.formatShortDate(): String {
    val format = SimpleDateFormat("EEE, MMM dd yyyy ", Locale.getDefault())
    return format.format(Date(this * 1000))
}

fun Long.formatNumericDate(): String {
    val format = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
    return format.format(Date(this * 1000))
}

fun Long.formatTime(): String {
    // With no locale given, the default locale is still used; formatting is in the device time
    // zone.
    val format = SimpleDateFormat("hh:mm a")
    return format.format(Date(this * 1000))
}

/**
 * A null zone keeps the device default time zone.
 */
fun Long.formatDateWithZone(zone: TimeZone?): String {
    val sdf = SimpleDateFormat("EEE, MMM dd yyyy - hh:mm aaa")
    zone?.run { sdf.timeZone = this }
    return sdf.format(Date(this * 1000))
}

/**
 * The receiver is milliseconds here, not seconds, so it is not multiplied.
 */
fun Long.toFormattedDate(zone: TimeZone?): String {
    val sdf = SimpleDateFormat("EEE, MMM dd yyyy ")
    zone?.run { sdf.timeZone = this }
    return sdf.format(Date(this))
}

fun Long.formatNumericDateObject(): String {
    val format = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
    // DateFormat.format accepts a Number and reads it as epoch milliseconds.
    return format.format(this)
}

/**
 * Splits milliseconds into h:m:s by subtracting whole higher units, e.g. 3,725,000 ms gives 1 h,
 * 62−60=2 min, 3725−3720=5 s, so "01:02:05". Hours are not wrapped at 24.
 */
fun Long.formatElapsed(): String {
    return String.format(
        "%02d:%02d:%02d",
        TimeUnit.MILLISECONDS.toHours(this),
        TimeUnit.MILLISECONDS.toMinutes(this) - TimeUnit.HOURS.toMinutes(
            TimeUnit.MILLISECONDS.toHours(this)
        ),
        TimeUnit.MILLISECONDS.toSeconds(this) - TimeUnit.MINUTES.toSeconds(
            TimeUnit.MILLISECONDS.toMinutes(this)
        )
    )
}
