package com.alvono.ui.closeout.uploadphotos;

import i7.a_2;

/**
 *
 * @see com.alvono.ui.closeout.uploadphotos.UploadImageViewModel
 */
public final class UploadImageViewModelKeyProvider implements a_2 {

  public static String getViewModelKey() {
    // The key comes only from the class-name string and changes whenever that string changes.
    return d7.e_2.d(UploadImageViewModelName.getViewModelClassName());
  }
}
