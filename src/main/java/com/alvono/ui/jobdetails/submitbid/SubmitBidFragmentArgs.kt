/*
 * Typed navigation arguments for the submit-bid screen, rebuilt from a Bundle by fromBundle. jobId
 * and requestedScheduleDate are both required strings. A key that is absent, or present with a
 * null value, makes fromBundle throw IllegalArgumentException instead of returning arguments.
 */
package com.alvono.ui.jobdetails.submitbid

import android.os.Bundle
import androidx.navigation.NavArgs

data class SubmitBidFragmentArgs(
        val jobId: String,
        val requestedScheduleDate: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubmitBidFragmentArgs {
            // The class loader is set before any read so the bundle is unparcelled with this
            // class's loader.
            bundle.classLoader = SubmitBidFragmentArgs::class.java.classLoader
            val __jobId : String?
            if (bundle.containsKey("jobId")) {
                __jobId = bundle.getString("jobId")
                if (__jobId == null) {
                    throw IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"jobId\" is missing and does not have an android:defaultValue")
            }
            val __requestedScheduleDate : String?
            if (bundle.containsKey("requestedScheduleDate")) {
                __requestedScheduleDate = bundle.getString("requestedScheduleDate")
                if (__requestedScheduleDate == null) {
                    throw IllegalArgumentException("Argument \"requestedScheduleDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestedScheduleDate\" is missing and does not have an android:defaultValue")
            }
            // Reaching here means both values passed their checks, so the constructor receives
            // non-null strings.
            return SubmitBidFragmentArgs(__jobId, __requestedScheduleDate)
        }
    }
}
