package com.alvono.ui.newsboard;

import keys.ViewModelKey;

public final class NewsBoardMainViewModelKeyProvider implements ViewModelKey {
  /**
   * Static key lookup; the string comes only from NewsBoardMainViewModelKey.
   */
  public static String viewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NewsBoardMainViewModelKey.viewModelClassName());
  }
}
