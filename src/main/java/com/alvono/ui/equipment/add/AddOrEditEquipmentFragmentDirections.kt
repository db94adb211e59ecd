/*
 * Builds the navigation action to the photo chooser, storing the crop flag under "shouldCrop" in
 * its argument bundle.
 */
package com.alvono.ui.equipment.add

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valbenex.provider.R

class AddOrEditEquipmentFragmentDirections {

    private data class OpenPhotoChooser(val shouldCrop: Boolean = true) : NavDirections {

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("shouldCrop", shouldCrop)
            return result
        }

        override fun getActionId(): Int {
            return R.id.openPhotoChooser
        }
    }

    companion object {

        /**
         * Callers must pass the crop flag, even though the data class defaults it to true.
         */
        fun openPhotoChooser(shouldCrop: Boolean): NavDirections = OpenPhotoChooser(shouldCrop)
    }
}
