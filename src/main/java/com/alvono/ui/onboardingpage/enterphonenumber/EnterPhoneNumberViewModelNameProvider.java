package com.alvono.ui.onboardingpage.enterphonenumber;

import inject.ViewModelKey;

public final class EnterPhoneNumberViewModelNameProvider implements ViewModelKey {
  /**
   * Keep in step with EnterPhoneNumberViewModelClassName; the name is only forwarded through
   * Preconditions.checkNotNullFromProvides.
   */
  public static String getViewModelClassName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(EnterPhoneNumberViewModelClassName.getViewModelClassName());
  }
}
