package com.alvono.ui.closeout.closeoutcamera;

public final class CloseOutCameraViewModelName {
  /**
   * The class name is a string literal, so renaming that ViewModel class leaves it stale.
   */
  public static String viewModelName() {
    return "com.alvono.ui.closeout.closeoutcamera.CloseOutCameraViewModel";
  }
}
