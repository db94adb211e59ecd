/*
 * Converts the OTP screen's navigation arguments between a Bundle and typed fields. toBundle
 * writes both strings under the keys "phoneNumber" and "countryCode", and fromBundle reads them
 * back. phoneNumber is required and must be non-null, while a missing countryCode becomes "+1".
 */
package com.alvono.ui.onboardingpage.enterotp

import android.os.Bundle
import androidx.navigation.NavArgs

data class EnterOTPFragmentArgs(
    public val phoneNumber: String,
    public val countryCode: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("phoneNumber", this.phoneNumber)
    result.putString("countryCode", this.countryCode)
    return result
  }

  companion object {
    @Suppress("Unchecked_CAST", "CAST_NEVER_SUCCEEDS")
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EnterOTPFragmentArgs {
      // Sets the class loader on the bundle before any value is read from it.
      bundle.setClassLoader(EnterOTPFragmentArgs::class.java.getClassLoader())
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      val __countryCode : String?
      if (bundle.containsKey("countryCode")) {
        __countryCode = bundle.getString("countryCode")
        if (__countryCode == null) {
          throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        // This default applies only when the key is absent. For example, a bundle holding only
        // phoneNumber yields countryCode "+1", but an explicit null still throws.
        __countryCode = "+1"
      }
      return EnterOTPFragmentArgs(__phoneNumber, __countryCode)
    }
  }
}
