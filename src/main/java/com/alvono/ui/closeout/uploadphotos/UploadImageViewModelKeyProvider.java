/*
 * Exposes the upload-image view-model key, taken from UploadImageViewModelName.
 */
package com.alvono.ui.closeout.uploadphotos;

import inject.ViewModelKey;

/**
 *
 * @see com.alvono.ui.closeout.uploadphotos.UploadImageViewModel
 */
public final class UploadImageViewModelKeyProvider implements ViewModelKey {

  /**
   * Passes the name through Dagger's provides null check, so a null name is rejected rather than
   * returned.
   */
  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(UploadImageViewModelName.getViewModelClassName());
  }
}
