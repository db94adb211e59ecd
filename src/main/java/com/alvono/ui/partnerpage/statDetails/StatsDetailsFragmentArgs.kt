/*
 * Builds the typed navigation arguments for the stats details screen from a Bundle that must hold
 * one non-null statResponse.
 */
package com.alvono.ui.partnerpage.statDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alvono.services.response.stats.StatsResponse
import java.io.Serializable

data class StatsDetailsFragmentArgs(
  val statResponse: StatsResponse
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StatsDetailsFragmentArgs {
      // Set before reading, so the bundle can rebuild the StatsResponse using this app's classes.
      bundle.classLoader = StatsDetailsFragmentArgs::class.java.classLoader
      val __statResponse : StatsResponse?
      if (bundle.containsKey("statResponse")) {
        // The value is returned only when the key exists, StatsResponse is Parcelable or
        // Serializable, and the stored value is non-null. Each other case throws instead of
        // returning.
        if (Parcelable::class.java.isAssignableFrom(StatsResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(StatsResponse::class.java)) {
          __statResponse = bundle.get("statResponse") as StatsResponse?
        } else {
          throw UnsupportedOperationException(StatsResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__statResponse == null) {
          throw IllegalArgumentException("Argument \"statResponse\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"statResponse\" is missing and does not have an android:defaultValue")
      }
      return StatsDetailsFragmentArgs(__statResponse)
    }
  }
}
