package app.dashboard.items

import androidx.annotation.DrawableRes

/**
 * One line of the disabled partner page's pitch: its text and the icon drawn at its start.
 */
data class ShareActionData(val text: String?, @DrawableRes val drawableRes: Int)
