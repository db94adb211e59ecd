/*
 * Carries two string arguments, photokeys and title, into the camera details dialog through a
 * Bundle. toBundle writes both values and fromBundle reads them back, so the two must use the same
 * key names. A missing key falls back to a single-space string, but a key that is present with a
 * null value is rejected.
 */
package com.alvono.ui.closeout.closeoutcamera

import android.os.Bundle
import androidx.navigation.NavArgs

data class CloseOutCameraDetailsDialogFragmentArgs(
    val photokeys: String = " ",
    val title: String = " "
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("photokeys", this.photokeys)
        result.putString("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CloseOutCameraDetailsDialogFragmentArgs {
            // The class loader is set before any read so that values unparcelled from the Bundle
            // resolve against this app's classes.
            bundle.classLoader = CloseOutCameraDetailsDialogFragmentArgs::class.java.classLoader
            val __photokeys : String?
            if (bundle.containsKey("photokeys")) {
                __photokeys = bundle.getString("photokeys")
                // A present but null value throws instead of taking the default, because the field
                // is non-null.
                if (__photokeys == null) {
                    throw IllegalArgumentException("Argument \"photokeys\" is marked as non-null but was passed a null value.")
                }
            } else {
                __photokeys = " "
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                __title = " "
            }
            return CloseOutCameraDetailsDialogFragmentArgs(__photokeys, __title)
        }
    }
}
