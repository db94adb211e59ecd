package com.alvono.utils.extension

import android.os.Build
import android.telephony.PhoneNumberUtils
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.util.Patterns
import java.util.Locale

/**
 * Null or empty input gives an empty Spanned rather than null.
 */
fun String?.fromHtml(): Spanned {
    return if (this != null && this.isNotEmpty()) {
        // The flags overload of fromHtml needs API 24.
        if (Build.VERSION.SDK_INT >= 24) {
            Html.fromHtml(
                this,
                Html.FROM_HTML_MODE_LEGACY
            ) // for 24 api and more
        } else {
            Html.fromHtml(this) // or for older api
        }

    } else {
        return SpannableString("")
    }
}

/**
 * Returns the text before the first space of the locale-formatted number, or the whole formatted
 * string if it has no space. Any exception, including one from a null format result, yields an
 * empty string.
 */
fun String.extractCountryCode(): String {
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val numberWithCountryCode =
                PhoneNumberUtils.formatNumber(this, Locale.getDefault().country)

            return numberWithCountryCode.substringBefore(" ")
        } else {
            return ""
        }
    } catch (e: Exception) {
        return ""
    }
}

/**
 * This is the counterpart to the prefix. With no space in the formatted number, substringAfter
 * returns the whole string.
 */
fun String.extractPhoneNumber(): String {
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val numberWithCountryCode =
                PhoneNumberUtils.formatNumber(this, Locale.getDefault().country)

            return numberWithCountryCode.substringAfter(" ")
        } else {
            return ""
        }
    } catch (e: Exception) {
        return ""
    }
}

/**
 * The receiver is not used; the result is the device API level as text.
 */
fun String.getSdkVersion() = "${Build.VERSION.SDK_INT}"

/**
 * Null is invalid, and an empty string also fails the pattern.
 */
fun String?.isValidEmail(): Boolean =
    !(
            this == null ||
                    !Patterns.EMAIL_ADDRESS.matcher(this).matches()
            )

/**
 * In each whitespace-separated word, the first letter is title-cased and the rest lowercased, and
 * whitespace runs are kept; e.g. "hELLO wORLD" becomes "Hello World". Null stays null.
 */
fun String?.toDisplayText(): String? {
    if (this == null) return null
    val builder = StringBuilder(this) // String builder to store string
    var space = true // Check if current char is first char of new word

    // Traverse builder
    for (i in 0 until builder.length) {
        // Get current char
        val currentChar = builder[i]
        if (space) {
            // Current char is a space and first char after it
            if (!Character.isWhitespace(currentChar)) {
                // Convert to title case and leave space state
                builder.setCharAt(i, Character.toTitleCase(currentChar))
                space = false
            }
        } else {
            // Handle rest character of word
            if (Character.isWhitespace(currentChar)) {
                space = true
            } else {
                // Convert to lower case
                builder.setCharAt(i, Character.toLowerCase(currentChar))
            }
        }
    }

    // Return string from string builder
    return builder.toString()
}

/**
 * Items separated by commas, shown with one space after each comma; e.g. "Mulch,Aeration" gives
 * "Mulch, Aeration".
 */
fun String.asCommaSeperated(): String = split(",").joinToString(", ") { it.trim() }

fun String?.toUnderlinedHtml(): Spanned =
    if (this != null && this.isNotEmpty()) {
        val html = "<u>$this</u>"
        if (Build.VERSION.SDK_INT >= 24) {
            Html.fromHtml(
                html,
                Html.FROM_HTML_MODE_LEGACY
            ) // for 24 api and more
        } else {
            Html.fromHtml(html) // or for older api
        }
    } else {
        // Null or empty input gives the literal text None, not an empty span.
        return SpannableString("None")
    }
