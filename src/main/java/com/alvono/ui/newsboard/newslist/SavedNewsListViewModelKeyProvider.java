package com.alvono.ui.newsboard.newslist;

import keys.ViewModelKey;

public final class SavedNewsListViewModelKeyProvider implements ViewModelKey {
  /**
   * Static key lookup; the string comes only from SavedNewsListViewModelKey.
   */
  public static String viewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SavedNewsListViewModelKey.viewModelClassName());
  }
}
