package com.alvono.ui.jobdetails.submitbid;

import inject.ViewModelKey;
import dagger.internal.Preconditions;

/** Provides the key of SubmitBidViewModel, checked for null. */
public final class SubmitBidViewModelKeyProvider implements ViewModelKey {
  /**
   * Throws if the key is null, otherwise returns the constant name.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubmitBidViewModelKey.getKey());
  }
}
