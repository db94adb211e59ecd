package com.alvono.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Provides the key of HomeScreenViewModel, checked for null. */
public final class HomeScreenViewModelKeyProvider implements Factory {
  /**
   * Throws if the key is null, otherwise returns the constant name.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeScreenViewModelKey.getKey());
  }
}
