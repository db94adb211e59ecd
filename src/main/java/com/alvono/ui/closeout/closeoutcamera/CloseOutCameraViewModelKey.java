package com.alvono.ui.closeout.closeoutcamera;

import dagger.internal.Preconditions;

import inject.ViewModelKey;

public final class CloseOutCameraViewModelKey implements ViewModelKey {
  /**
   * The key is exactly the class-name string from CloseOutCameraViewModelName.
   */
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(CloseOutCameraViewModelName.viewModelName());
  }
}
