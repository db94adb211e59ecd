package com.alvono.ui.myjobs.suggestions;

import configuration.GetConfiguration;

import keys.ViewModelKey;

public final class SuggestionsViewModelKeyProvider implements ViewModelKey {

  /**
   * The key is derived from the name string above, so the two must be kept in step.
   */
  public static String getViewModelKey() {
    return GetConfiguration.resolve(BottomSheetSuggestionsViewModelName.getViewModelClassName());
  }
}
