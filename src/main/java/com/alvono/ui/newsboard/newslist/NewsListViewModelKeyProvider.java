package com.alvono.ui.newsboard.newslist;

import keys.ViewModelKey;

public final class NewsListViewModelKeyProvider implements ViewModelKey {
  /**
   * Static key lookup; the string comes only from NewsListViewModelKey.
   */
  public static String viewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NewsListViewModelKey.viewModelClassName());
  }
}
