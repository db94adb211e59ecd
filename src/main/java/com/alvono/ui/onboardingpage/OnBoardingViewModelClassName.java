/*
 * Supplies the onboarding view model's fully qualified class name as a constant.
 */
package com.alvono.ui.onboardingpage;

public final class OnBoardingViewModelClassName {
  public static String getViewModelClassName() {
    return "com.alvono.ui.onboardingpage.OnBoardingViewModel";
  }
}
