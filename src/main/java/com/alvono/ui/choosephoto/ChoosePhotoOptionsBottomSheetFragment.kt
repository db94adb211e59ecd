/*
 * Offers a bottom sheet whose two buttons both pick an image, one with cropping and one without.
 * Each click records the crop choice in shouldCrop, then checks the storage write permission. If
 * the permission is missing, EasyPermissions asks for it and the grant callback repeats the check,
 * so the picker opens in the mode chosen at click time. The picker's result arrives in
 * onActivityResult, which on success hands the file path back to the previous screen through its
 * saved state and closes the sheet.
 */
package com.alvono.ui.choosephoto

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.github.dhaval2404.imagepicker.ImagePicker
import com.valbenex.common.base.BaseBottomSheetFragment
import com.valbenex.provider.R
import com.qualaria.databinding.DialogButtonsBinding
import com.alvono.utils.extension.openImagePicker
import com.alvono.utils.extension.openImagePickerWithCrop
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

class ChoosePhotoOptionsBottomSheetFragment(override val layoutId: Int = R.layout.new_fragment_bottom_sheet_choose_photo):
    BaseBottomSheetFragment<ChoosePhotoViewModel, DialogButtonsBinding>(),
    EasyPermissions.PermissionCallbacks {
    override val viewModel: ChoosePhotoViewModel by viewModels()
    private val args: ChoosePhotoOptionsBottomSheetFragmentArgs by navArgs()
    /**
     * Each button writes this before checkPermissionAndPick runs, and the check reads it again
     * after a permission grant, so a grant resumes the mode that was last clicked.
     */
    private var shouldCrop = false

    companion object {
    }
    private fun onCropClick(view: View) {
        shouldCrop = true
        checkPermissionAndPick()
    }
    private fun onNoCropClick(view: View) {
        shouldCrop = false
        checkPermissionAndPick()
    }
    private fun checkPermissionAndPick() {
        if (EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            if (shouldCrop) {
                openImagePickerWithCrop()
            } else {
                openImagePicker()
            }
        } else {
            // Request code 1001 is the value onPermissionsGranted matches to resume picking.
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.permission_rationale_write_external_storage),
                1001,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        dataBinding.positiveButton.setOnClickListener{onCropClick(it)}
        dataBinding.negativeButton.setOnClickListener{onNoCropClick(it)}
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == 1001) {
            checkPermissionAndPick()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == android.app.Activity.RESULT_OK) {
            //Image Uri will not be null for RESULT_OK
            val filePath = ImagePicker.getFilePath(data)!!

            // The path is stored under contentFilePath in the caller's back stack entry before
            // navigateUp, because popping this sheet first would make previousBackStackEntry point
            // past the caller.
            findNavController()
                .previousBackStackEntry
                ?.savedStateHandle
                ?.set("contentFilePath", filePath)
            findNavController().navigateUp()

        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            Timber.e(ImagePicker.getError(data))
        } else {
            Timber.e("Canceled")
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Only a permanent denial shows the app settings dialog; an ordinary denial does nothing
        // here, and a later click asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }
}
