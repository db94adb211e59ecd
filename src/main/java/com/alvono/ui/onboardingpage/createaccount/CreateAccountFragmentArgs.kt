/*
 * Carries the required phoneNumber argument for account creation, both into and out of a
 * navigation Bundle.
 */
package com.alvono.ui.onboardingpage.createaccount

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateAccountFragmentArgs(
    public val phoneNumber: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("phoneNumber", this.phoneNumber)
    return result
  }

  companion object {
    @Suppress("Unchecked_CAST", "CAST_NEVER_SUCCEEDS")
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CreateAccountFragmentArgs {
      bundle.setClassLoader(CreateAccountFragmentArgs::class.java.getClassLoader())
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      return CreateAccountFragmentArgs(__phoneNumber)
    }
  }
}
