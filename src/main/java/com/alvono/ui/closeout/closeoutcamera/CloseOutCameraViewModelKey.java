package com.alvono.ui.closeout.closeoutcamera;

import config.GetConfiguration;

import viewmodel.ViewModelKey;

public final class CloseOutCameraViewModelKey implements ViewModelKey {
  /**
   * The key is exactly the class-name string from CloseOutCameraViewModelName.
   */
  public static String viewModelKey() {
    return GetConfiguration.checkNotNull(CloseOutCameraViewModelName.viewModelName());
  }
}
