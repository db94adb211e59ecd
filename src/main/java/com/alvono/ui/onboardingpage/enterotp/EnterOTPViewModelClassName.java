/*
 * Supplies EnterOTPViewModel's fully qualified class name as a constant string.
 */
package com.alvono.ui.onboardingpage.enterotp;

public final class EnterOTPViewModelClassName {
  public static String getViewModelClassName() {
    return "com.alvono.ui.onboardingpage.enterotp.EnterOTPViewModel";
  }
}
