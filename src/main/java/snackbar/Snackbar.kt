/*
 * Extension functions that show a Material Snackbar anchored to this View. showSnackbar stays up
 * indefinitely by default and has an action button, while showShortSnackbar shows a brief message
 * with no action.
 */
package snackbar

import android.view.View

import com.google.android.material.snackbar.Snackbar

fun View.showSnackbar(
        message: String,
        length: Int = Snackbar.LENGTH_INDEFINITE,
        dismissText: String = "Dismiss",
        listener: ((Snackbar) -> Unit)? = null) {

    val snackbar = Snackbar.make(this, message, length)

    // With no listener, the action just dismisses the snackbar; with one, the listener receives
    // the snackbar and must dismiss it if that is wanted.
    snackbar.setAction(dismissText) {
        if (listener == null) {
            snackbar.dismiss()
        } else {
            listener(snackbar)
        }
    }
    snackbar.show()
}

fun View.showShortSnackbar(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()
}
