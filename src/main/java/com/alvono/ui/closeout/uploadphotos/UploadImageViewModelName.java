/*
 * Holds the upload-image view model's fully qualified class name as a fixed string.
 */
package com.alvono.ui.closeout.uploadphotos;

/**
 *
 * @see com.alvono.ui.closeout.uploadphotos.UploadImageViewModel
 */
public final class UploadImageViewModelName {

  public static String getViewModelClassName() {
    return "com.alvono.ui.closeout.uploadphotos.UploadImageViewModel";
  }
}
