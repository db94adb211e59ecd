/*
 * Holds the runtime permissions the camera flow asks for: camera access and reading external
 * storage.
 */
package com.alvono.ui.closeout.closeoutcamera

import android.Manifest

object CloseOutCameraPermissions {
    var permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
}
