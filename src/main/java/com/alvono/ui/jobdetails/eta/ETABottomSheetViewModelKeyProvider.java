package com.alvono.ui.jobdetails.eta;

import inject.ViewModelKey;

/** Provides the key of ETABottomSheetViewModel, checked for null. */
public final class ETABottomSheetViewModelKeyProvider implements ViewModelKey {
  /**
   * Throws if the key is null, otherwise returns the constant name.
   */
  public static String provide() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ETABottomSheetViewModelKey.getKey());
  }
}
