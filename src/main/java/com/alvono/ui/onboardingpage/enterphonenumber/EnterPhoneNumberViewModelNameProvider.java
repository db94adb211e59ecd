package com.alvono.ui.onboardingpage.enterphonenumber;

import i7.a_2;

public final class EnterPhoneNumberViewModelNameProvider implements a_2 {
  /**
   * Keep in step with EnterPhoneNumberViewModelClassName; the name is only forwarded through
   * e_2.d.
   */
  public static String getViewModelClassName() {
    return d7.e_2.d(EnterPhoneNumberViewModelClassName.getViewModelClassName());
  }
}
