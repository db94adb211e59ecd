/*
 * Holds the addon bottom sheet view model's fully qualified class name as a fixed string literal.
 */
package com.alvono.ui.contracts.addonsheet;

/**
 *
 * @see com.alvono.ui.contracts.addonsheet.AddonBottomSheetViewModel
 */
public final class AddonBottomSheetViewModelName {

  public static String getViewModelClassName() {
    return "com.alvono.ui.contracts.addonsheet.AddonBottomSheetViewModel";
  }
}
