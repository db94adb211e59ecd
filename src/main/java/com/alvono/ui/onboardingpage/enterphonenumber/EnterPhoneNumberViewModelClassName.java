/*
 * Supplies EnterPhoneNumberViewModel's fully qualified class name as a constant string.
 */
package com.alvono.ui.onboardingpage.enterphonenumber;

public final class EnterPhoneNumberViewModelClassName {
  public static String getViewModelClassName() {
    return "com.alvono.ui.onboardingpage.enterphonenumber.EnterPhoneNumberViewModel";
  }
}
