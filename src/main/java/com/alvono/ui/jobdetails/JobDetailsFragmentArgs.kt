/*
 * Carries the jobId navigation argument and converts it to and from a Bundle under the "jobId"
 * key.
 */
package com.alvono.ui.jobdetails

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The "0" default matches the value fromBundle uses when the key is missing.
 */
data class JobDetailsFragmentArgs(
    val jobId: String = "0"
) : NavArgs {
    @Suppress("CanBeVal")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("jobId", this.jobId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JobDetailsFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.setClassLoader(JobDetailsFragmentArgs::class.java.classLoader)
            val __jobId : String?
            if (bundle.containsKey("jobId")) {
                __jobId = bundle.getString("jobId")
                if (__jobId == null) {
                    throw IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __jobId = "0"
            }
            return JobDetailsFragmentArgs(__jobId)
        }
    }
}
