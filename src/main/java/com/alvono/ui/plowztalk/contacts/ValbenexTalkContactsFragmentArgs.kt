/*
 * Carries the single required channelName navigation argument into and out of a Bundle. toBundle
 * and fromBundle use the same key, so a Bundle made by toBundle reads back into an equal value.
 */
package com.alvono.ui.plowztalk.contacts

import android.os.Bundle
import androidx.navigation.NavArgs

data class ValbenexTalkContactsFragmentArgs(val channelName: String) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("channelName", this.channelName)
    return result
  }

  companion object {
    @JvmStatic

    fun fromBundle(bundle: Bundle): ValbenexTalkContactsFragmentArgs {
      bundle.setClassLoader(ValbenexTalkContactsFragmentArgs::class.java.classLoader)
      // A missing key and a key holding null both throw IllegalArgumentException, so the non-null
      // constructor never receives null.
      val __channelName : String?
      if (bundle.containsKey("channelName")) {
        __channelName = bundle.getString("channelName")
        if (__channelName == null) {
          throw IllegalArgumentException("Argument \"channelName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"channelName\" is missing and does not have an android:defaultValue")
      }
      return ValbenexTalkContactsFragmentArgs(__channelName)
    }
  }
}
