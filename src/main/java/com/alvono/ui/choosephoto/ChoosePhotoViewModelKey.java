/*
 * Supplies the choose-photo view model key by returning its name string, failing if that is null.
 */
package com.alvono.ui.choosephoto;

import dagger.internal.Preconditions;

import inject.ViewModelKey;

public final class ChoosePhotoViewModelKey implements ViewModelKey {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(ChoosePhotoViewModelName.viewModelName());
  }
}
