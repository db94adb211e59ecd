/*
 * Lets the fragment component inject fields into an EnterOTPFragment.
 */
package com.alvono.ui.onboardingpage.enterotp;

public interface EnterOTPFragmentInjector {
  void injectEnterOTPFragment(EnterOTPFragment enterOTPFragment);
}
