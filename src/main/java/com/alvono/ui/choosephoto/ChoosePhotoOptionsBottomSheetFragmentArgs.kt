/*
 * Reads this sheet's navigation argument from a Bundle into a data class.
 */
package com.alvono.ui.choosephoto

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChoosePhotoOptionsBottomSheetFragmentArgs(val shouldCrop: Boolean = true): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChoosePhotoOptionsBottomSheetFragmentArgs {
            bundle.setClassLoader(ChoosePhotoOptionsBottomSheetFragmentArgs::class.java.classLoader)
            val __shouldCrop : Boolean
            // A missing shouldCrop key yields true, the same as the constructor default, so both
            // ways of building the arguments agree.
            if (bundle.containsKey("shouldCrop")) {
                __shouldCrop = bundle.getBoolean("shouldCrop")
            } else {
                __shouldCrop = true
            }
            return ChoosePhotoOptionsBottomSheetFragmentArgs(__shouldCrop)
        }
    }
}
