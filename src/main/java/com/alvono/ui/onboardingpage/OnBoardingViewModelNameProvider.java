package com.alvono.ui.onboardingpage;

import dagger.internal.Preconditions;

public final class OnBoardingViewModelNameProvider implements inject.ViewModelKey {
  /**
   * Keep in step with OnBoardingViewModelClassName; this method only forwards that string through
   * Preconditions.checkNotNullFromProvides.
   */
  public static String getViewModelClassName() {
    return Preconditions.checkNotNullFromProvides(OnBoardingViewModelClassName.getViewModelClassName());
  }
}
