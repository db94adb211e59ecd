/*
 * Exposes the addon bottom sheet view-model key, taken from AddonBottomSheetViewModelName.
 */
package com.alvono.ui.contracts.addonsheet;

import inject.ViewModelKey;

/**
 *
 * @see com.alvono.ui.contracts.addonsheet.AddonBottomSheetViewModel
 */
public final class AddonBottomSheetViewModelKeyProvider implements ViewModelKey {

  /**
   * Runs the name through Dagger's provides null check, so a null name is rejected.
   */
  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AddonBottomSheetViewModelName.getViewModelClassName());
  }
}
