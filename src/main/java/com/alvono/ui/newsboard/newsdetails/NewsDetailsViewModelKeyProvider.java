package com.alvono.ui.newsboard.newsdetails;

import keys.ViewModelKey;

public final class NewsDetailsViewModelKeyProvider implements ViewModelKey {
  /**
   * Static key lookup; the string comes only from NewsDetailsViewModelKey.
   */
  public static String viewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NewsDetailsViewModelKey.viewModelClassName());
  }
}
