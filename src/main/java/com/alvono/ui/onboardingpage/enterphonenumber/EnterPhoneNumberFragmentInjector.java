/*
 * Lets the fragment component inject fields into an EnterPhoneNumberFragment.
 */
package com.alvono.ui.onboardingpage.enterphonenumber;

public interface EnterPhoneNumberFragmentInjector {
  void injectEnterPhoneNumberFragment(EnterPhoneNumberFragment enterPhoneNumberFragment);
}
