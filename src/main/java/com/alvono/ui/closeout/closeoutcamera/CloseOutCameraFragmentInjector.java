package com.alvono.ui.closeout.closeoutcamera;

public interface CloseOutCameraFragmentInjector {

    /**
     * The fragment component must implement this, because injectIfNeeded casts to it.
     */
    void inject(CloseOutCameraFragment closeOutCameraFragment);
}
