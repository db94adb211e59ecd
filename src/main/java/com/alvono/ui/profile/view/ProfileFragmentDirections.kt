/*
 * Builds the navigation action from the profile screen to the photo options bottom sheet and packs
 * its one argument into a Bundle under the key "shouldCrop". The constructor is private, so
 * callers go through the companion factory, where shouldCrop defaults to false.
 */
package com.alvono.ui.profile.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valbenex.provider.R

class ProfileFragmentDirections private constructor() {
  private data class ActionNavProfileToChoosePhotoOptionsBottomSheetFragment(
    val shouldCrop: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_nav_profile_to_choosePhotoOptionsBottomSheetFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("shouldCrop", shouldCrop)
        return result
      }
  }

  public companion object {
    public fun actionToChoosePhotoOptions(shouldCrop: Boolean = false): NavDirections =
        ActionNavProfileToChoosePhotoOptionsBottomSheetFragment(shouldCrop)
  }
}
