package com.alvono.ui.onboardingpage;

import d7.e_2;

public final class OnBoardingViewModelNameProvider implements i7.a_2 {
  /**
   * Keep in step with OnBoardingViewModelClassName; this method only forwards that string through
   * e_2.d.
   */
  public static String getViewModelClassName() {
    return e_2.d(OnBoardingViewModelClassName.getViewModelClassName());
  }
}
