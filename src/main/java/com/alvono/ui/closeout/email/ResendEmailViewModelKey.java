package com.alvono.ui.closeout.email;

import config.GetConfiguration;

import viewmodel.ViewModelKey;

public final class ResendEmailViewModelKey implements ViewModelKey {
  /**
   * The key is exactly the class-name string from ResendEmailViewModelName.
   */
  public static String viewModelKey() {
    return GetConfiguration.checkNotNull(ResendEmailViewModelName.viewModelName());
  }
}
