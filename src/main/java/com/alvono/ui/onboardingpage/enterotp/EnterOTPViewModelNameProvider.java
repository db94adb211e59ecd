package com.alvono.ui.onboardingpage.enterotp;

import dagger.internal.Preconditions;

import inject.ViewModelKey;

public final class EnterOTPViewModelNameProvider implements ViewModelKey {
  /**
   * Keep in step with EnterOTPViewModelClassName; the name is only forwarded through Preconditions.checkNotNullFromProvides.
   */
  public static String getViewModelClassName() {
    return Preconditions.checkNotNullFromProvides(EnterOTPViewModelClassName.getViewModelClassName());
  }
}
