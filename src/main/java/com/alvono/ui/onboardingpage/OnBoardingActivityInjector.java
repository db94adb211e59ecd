/*
 * Lets the activity component inject fields into an OnBoardingActivity.
 */
package com.alvono.ui.onboardingpage;

public interface OnBoardingActivityInjector {
  void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
