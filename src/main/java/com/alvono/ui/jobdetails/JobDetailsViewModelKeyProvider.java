package com.alvono.ui.jobdetails;

import inject.ViewModelKey;
import dagger.internal.Preconditions;

/** Provides the key of JobDetailsViewModel, checked for null. */
public final class JobDetailsViewModelKeyProvider implements ViewModelKey {
  /**
   * Throws if the key is null, otherwise returns the constant name.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(JobDetailsViewModelKey.getKey());
  }
}
