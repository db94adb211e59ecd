package com.alvono.ui.closeout.closeoutinstruction;

import config.GetConfiguration;

import viewmodel.ViewModelKey;

public final class CloseoutInstructionViewModelKey implements ViewModelKey {
  public static String viewModelKey() {
    // The key is exactly the class-name string from CloseoutInstructionViewModelName.
    return GetConfiguration.checkNotNull(CloseoutInstructionViewModelName.viewModelName());
  }
}
