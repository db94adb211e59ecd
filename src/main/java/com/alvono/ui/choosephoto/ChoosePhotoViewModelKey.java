package com.alvono.ui.choosephoto;

import config.GetConfiguration;

import viewmodel.ViewModelKey;

public final class ChoosePhotoViewModelKey implements ViewModelKey {
  /**
   * The key is exactly the class-name string from ChoosePhotoViewModelName.
   */
  public static String viewModelKey() {
    return GetConfiguration.checkNotNull(ChoosePhotoViewModelName.viewModelName());
  }
}
