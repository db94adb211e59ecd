/*
 * Builds the navigation action from the up-sell screen to the photo-options sheet, with one
 * boolean "shouldCrop" in its argument bundle. The action type and the constructor are private, so
 * callers can only obtain it through actionToChoosePhotoOptions.
 */
package com.alvono.ui.upsell

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valbenex.provider.R

public class UpSellFragmentDirections private constructor() {
  private data class ActionUpSellFragmentToChoosePhotoOptionsBottomSheetFragment(
    public val shouldCrop: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_upSellFragment_to_choosePhotoOptionsBottomSheetFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("shouldCrop", this.shouldCrop)
        return result
      }
  }

  public companion object {
    public fun actionToChoosePhotoOptions(shouldCrop: Boolean = false): NavDirections =
        ActionUpSellFragmentToChoosePhotoOptionsBottomSheetFragment(shouldCrop)
  }
}
