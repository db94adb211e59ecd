/*
 * Rebuilds the ETA sheet's single required argument from a navigation Bundle. fromBundle first
 * sets the Bundle's class loader to this class's loader so the stored model can be read back. It
 * then fails fast: it throws an IllegalArgumentException when the key is absent or holds null,
 * since the argument has no default, and an UnsupportedOperationException if the model type is
 * neither Parcelable nor Serializable.
 */
package com.alvono.ui.jobdetails.eta

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alvono.ui.myjobs.dalsania.model.SendETAUIModel
import java.io.Serializable

data class ETABottomSheetFragmentArgs(
    val dalsaNiaModel: SendETAUIModel
) : NavArgs {
  companion object {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun fromBundle(bundle: Bundle): ETABottomSheetFragmentArgs {
      bundle.classLoader = ETABottomSheetFragmentArgs::class.java.classLoader
      val __dalsaNiaModel : SendETAUIModel?
      if (bundle.containsKey("dalsaNiaModel")) {
        if (Parcelable::class.java.isAssignableFrom(SendETAUIModel::class.java) ||
            Serializable::class.java.isAssignableFrom(SendETAUIModel::class.java)) {
          __dalsaNiaModel = bundle.get("dalsaNiaModel") as SendETAUIModel?
        } else {
          throw UnsupportedOperationException(SendETAUIModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__dalsaNiaModel == null) {
          throw IllegalArgumentException("Argument \"dalsaNiaModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dalsaNiaModel\" is missing and does not have an android:defaultValue")
      }
      return ETABottomSheetFragmentArgs(__dalsaNiaModel)
    }
  }
}
