/*
 * Builds the navigation action that opens the photo chooser: the companion factory wraps the crop
 * flag in a private data class, which reports the action id and packs the flag into a new Bundle
 * under "shouldCrop".
 */
package com.alvono.ui.experience

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valbenex.provider.R

class ExperienceDirections {
    private data class OpenPhotoChooser(private val shouldCrop: Boolean = true) : NavDirections {

        override fun getActionId(): Int {
            return R.id.openPhotoChooser
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("shouldCrop", shouldCrop)
            return result
        }
    }

    companion object Companion {
        fun openPhotoChooser(shouldCrop: Boolean): NavDirections {
            return OpenPhotoChooser(shouldCrop)
        }
    }
}
