package com.alvono.ui.closeout.closeoutcamera;

public interface CloseOutCameraDetailsDialogInjector {

    /**
     * The fragment component must implement this, because injectIfNeeded casts to it.
     */
    void inject(CloseOutCameraDetailsDialogFragment closeOutCameraDetailsDialogFragment);
}
