package com.alvono.ui.onboardingpage.enterotp;

import d7.e_2;

import i7.a_2;

public final class EnterOTPViewModelNameProvider implements a_2 {
  /**
   * Keep in step with EnterOTPViewModelClassName; the name is only forwarded through e_2.d.
   */
  public static String getViewModelClassName() {
    return e_2.d(EnterOTPViewModelClassName.getViewModelClassName());
  }
}
