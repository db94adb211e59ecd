package com.alvono.ui.jobdetails.eta;

/**
 * Returns the fully qualified name of com.alvono.ui.jobdetails.eta.ETABottomSheetViewModel.
 */
public final class ETABottomSheetViewModelKey {
  /**
   * Constant and never null; matches the view model's fully qualified name.
   */
  public static String getKey() {
    return "com.alvono.ui.jobdetails.eta.ETABottomSheetViewModel";
  }
}
