/*
 * Gates the close-out camera screen on runtime permissions. On creation it may widen the shared
 * CloseOutCameraPermissions.permissions array to include storage writing. It then navigates
 * straight to the camera when every listed permission is granted, or requests them with code 10.
 * The result callback navigates on a full grant; otherwise it shows a non-cancelable dialog whose
 * buttons both leave this screen, one of them also opening the app's system settings. The screen's
 * arguments pass through unchanged to the camera destination.
 */
package com.alvono.ui.closeout.closeoutcamera

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valbenex.provider.R
import com.alvono.utils.extension.needsStoragePermission

class PermissionsFragment : Fragment() {
    companion object {
        /**
         * Returns false at the first permission not granted, and true when all are granted,
         * including when the array is empty.
         */
        fun hasAllPermissions(context: Context): Boolean {
            for (permission in CloseOutCameraPermissions.permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            return true
        }
    }

    private  val args : PermissionsFragmentArgs by navArgs()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This writes the shared array before hasAllPermissions reads it, so the check and the
        // request both cover storage when needsStoragePermission is true.
        if (needsStoragePermission()) {
            CloseOutCameraPermissions.permissions =  arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        val context = requireContext()
        val permissionsGranted = hasAllPermissions(context)

        if (!permissionsGranted) {
            // Code 10 ties this request to the branch in onRequestPermissionsResult.
            requestPermissions(
                CloseOutCameraPermissions.permissions,
                10
            )
        } else {
            navigateToCameraAction()
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Results for other request codes go only to the superclass.
        if (requestCode == 10) {
            // An empty grantResults (interrupted request) is treated as not granted.
            val allPermissionsGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            if (allPermissionsGranted) {
                navigateToCameraAction()
            } else {
                val builder =
                    AlertDialog.Builder(
                        requireContext()
                    )
                builder.setPositiveButton(
                    "Setting"
                ) { dialog, which -> onSettingsClick(dialog, which) }
                builder.setNegativeButton(
                    "Cancel"
                ) { dialog, which -> onCancelClick(dialog, which) }
                builder.setTitle(
                    requireContext().getString(
                        R.string.app_name
                    )
                )
                builder.setMessage(
                    "Camera & Storage permission is denied. Please go to setting and provide the permission"
                )
                // Not cancelable, so the user must pick a button, and both buttons navigate up
                // away from this screen.
                builder.setCancelable(false)
                val dialog = builder.create()
                dialog.show()
            }

        }
    }

    /**
     * Forwards this screen's arguments unchanged. args.instructiontype goes to the instructiontype
     * parameter.
     */
    private fun navigateToCameraAction() {
        val action = PermissionsFragmentDirections.actionPermissionsToCamera(
            jobId = args.jobId,
            instructiontype = args.instructiontype,
            sectionIndex = args.sectionIndex,
            selectedServices = args.selectedServices,
            notes = args.notes
        )
        findNavController().navigate(action)
    }

    private fun onSettingsClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Popping this screen first means it is not left on the back stack while the user is in
        // settings.
        findNavController().navigateUp()
        val myAppSettings = Intent()
        // Opens the system app details screen for package com.valbenex.provider, where the denied
        // permissions can be granted.
        myAppSettings.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        val uri = Uri.fromParts("package", "com.valbenex.provider", null)
        myAppSettings.data = uri
        // The settings screen runs in a task separate from this app.
        myAppSettings.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(myAppSettings)
    }
    private fun onCancelClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        findNavController().navigateUp()
    }
}
