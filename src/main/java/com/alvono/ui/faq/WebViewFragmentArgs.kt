/*
 * Reads the fragment's navigation argument from a Bundle and falls back to the default url when
 * the bundle has no url key.
 */
package com.alvono.ui.faq

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
  val url: String = "https://order.example/crewz"
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        // A key that is present but holds null is rejected rather than replaced by the default.
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        __url = "https://order.example/crewz"
      }
      return WebViewFragmentArgs(
          url = __url
      )
    }
  }
}
