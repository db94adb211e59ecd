/*
 * Converts the two string navigation arguments between a Bundle and a typed value. toBundle writes
 * them under the keys "jobId" and "jobType". fromBundle reads the same keys back, so a bundle
 * built by toBundle round-trips.
 */
package com.alvono.ui.upsell

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Helpers to retrieve arguments from a Bundle and to write them into a new Bundle.
 */
public data class UpSellFragmentArgs(
  public val jobId: String,
  public val jobType: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("jobId", this.jobId)
    result.putString("jobType", this.jobType)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): UpSellFragmentArgs {
      // The bundle's class loader is set before any value is read from it.
      bundle.classLoader = UpSellFragmentArgs::class.java.classLoader
      val __jobId : String?
      if (bundle.containsKey("jobId")) {
        __jobId = bundle.getString("jobId")
        // A key that is present but holds null is rejected here. This is separate from the
        // missing-key case below, so each case throws its own message.
        if (__jobId == null) {
          throw IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so an absent key always throws IllegalArgumentException
        // instead of producing a partial object.
        throw IllegalArgumentException("Required argument \"jobId\" is missing and does not have an android:defaultValue")
      }
      val __jobType : String?
      if (bundle.containsKey("jobType")) {
        __jobType = bundle.getString("jobType")
        if (__jobType == null) {
          throw IllegalArgumentException("Argument \"jobType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"jobType\" is missing and does not have an android:defaultValue")
      }
      return UpSellFragmentArgs(__jobId, __jobType)
    }
  }
}
