/*
 * Carries the job ID for the resend dialog and rebuilds it from a navigation Bundle. It throws
 * IllegalArgumentException when the key is absent or holds null.
 */
package com.alvono.ui.closeout.email

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResendEmailDialogArgs(
    val jobID: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResendEmailDialogArgs {
            // The class loader is set before any read so the bundle unparcels with this class's
            // loader.
            bundle.classLoader = ResendEmailDialogArgs::class.java.classLoader
            if (!bundle.containsKey("jobID")) {
                throw IllegalArgumentException("Required argument \"jobID\" is missing and does not have an android:defaultValue")
            }
            val jobID = bundle.getString("jobID")
                ?: throw IllegalArgumentException("Argument \"jobID\" is marked as non-null but was passed a null value.")

            return ResendEmailDialogArgs(jobID)
        }
    }
}
