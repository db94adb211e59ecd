package com.alvono.ui.home;

import inject.ViewModelKey;
import dagger.internal.Preconditions;

/** Provides the key of HomeScreenViewModel, checked for null. */
public final class HomeScreenViewModelKeyProvider implements ViewModelKey {
  /**
   * Throws if the key is null, otherwise returns the constant name.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeScreenViewModelKey.getKey());
  }
}
