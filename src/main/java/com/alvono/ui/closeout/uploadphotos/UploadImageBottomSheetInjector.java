/*
 * Declares the one method through which the Hilt component injects UploadImageBottomSheetDialog.
 */
package com.alvono.ui.closeout.uploadphotos;

/**
 *
 * @see com.alvono.ui.closeout.uploadphotos.UploadImageBottomSheetDialog
 */
public interface UploadImageBottomSheetInjector {

  void inject(UploadImageBottomSheetDialog uploadImageBottomSheetDialog);
}
