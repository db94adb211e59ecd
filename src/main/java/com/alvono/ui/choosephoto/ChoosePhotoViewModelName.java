/*
 * Returns the fully qualified class name used as the choose-photo view model's key.
 */
package com.alvono.ui.choosephoto;

public final class ChoosePhotoViewModelName {
  public static String viewModelName() {
    return "com.alvono.ui.choosephoto.ChoosePhotoViewModel";
  }
}
