/*
 * Hosts a selectable list of instruction items and lets the user attach photos from the gallery.
 * The navigation arguments are passed to CloseoutInstructionViewModel once the fragment is
 * created. The view model's events and partCount LiveData then drive the image picker and the
 * adapter mode. When the view model emits the Default state, openImagePicker either opens Matisse
 * or asks for storage permission. Both paths use REQUEST_CODE_CHOOSE, so their results come back
 * to onRequestPermissionsResult and onActivityResult. Picked image URIs go back to the view model
 * along with the same arguments.
 */
package com.alvono.ui.closeout.closeoutinstruction

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valbenex.provider.BuildConfig
import com.valbenex.provider.R
import com.alvono.data.flexibleitem.jobdetails.CheckableChildItem
import com.qualaria.databinding.CloseoutInstructionBinding
import com.alvono.utils.extension.hasPermission
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration
import eu.davidea.flexibleadapter.databinding.BindingFlexibleAdapter

class CloseoutInstructionFragment(@LayoutRes override val layoutId: Int = R.layout.fragment_closeout_instruction) :
    CloseoutInstructionBase<CloseoutInstructionViewModel, CloseoutInstructionBinding>() {

    override val viewModel: CloseoutInstructionViewModel by viewModels()
    val args: CloseoutInstructionFragmentArgs by navArgs()

    /**
     * The adapter is built on first use and kept for the life of the fragment, so a recreated view
     * gets the same adapter and its selection state.
     */
    private val adapter by lazy {
        BindingFlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem<*>>()
    }

    init {
        // navArgs reads the fragment arguments lazily, and they are not there yet during
        // construction, so setUp waits until the lifecycle reaches CREATED.
        lifecycleScope.launchWhenCreated {
            viewModel.setUp(args)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.setViewModel(viewModel)
        dataBinding.instructionList.adapter = adapter

        // Only the finalise step gets the item decoration, and it applies only to rows using the
        // notes item layout.
        if (args.instructiontype == CloseOutInstructionType.CONTRACT_CLOSEOUT_FINALISE) {
            dataBinding.instructionList.addItemDecoration(
                FlexibleItemDecoration(
                    requireContext()
                )
                    .addItemViewType(R.layout.flexible_item_job_details_notes))
        }

        // Stops the list from taking part in nested scrolling with its parent.
        dataBinding.instructionList.setNestedScrollingEnabled(false)

        // Every plain tap, not only a long press, toggles that row's selection through
        // onItemLongClick.
        adapter.mItemClickListener = FlexibleAdapter.OnItemClickListener { view, position ->
            onItemLongClick(view, position)
        }


        dataBinding.doneButton.setOnClickListener {
            navigateToNextStep(it)
        }
        // The add button clears the selection, while the cancel button below selects every item.
        dataBinding.addButton.setOnClickListener {
            clearSelection(it)
        }
        dataBinding.cancelButton.setOnClickListener {
            onSelectionAction(it)
        }

        viewModel.events.observe(viewLifecycleOwner) {
            onPermissionStateChanged(it)
        }
        // The count value is handed unchanged to adapter.setMode.
        viewModel.partCount.observe(viewLifecycleOwner) {
            onSelectedCountChanged(it)
        }
    }

    private fun onSelectedCountChanged(it: Int) {
        adapter.setMode(it)
    }

    private fun onPermissionStateChanged(it: CloseOutInstructionState) {
        // Only the Default state reacts here; any other state is ignored by this fragment.
        when (it) {
            is CloseOutInstructionState.Default -> {
                openImagePicker()
            }
        }
    }

    private fun onSelectionAction(view: View) {
        adapter.selectAll()
        // Forces every row to rebind so each one redraws its new selection state; clearSelection
        // and onItemLongClick do the same.
        adapter.notifyDataSetChanged()
    }

    private fun clearSelection(view: View) {
        adapter.clearSelection()
        adapter.notifyDataSetChanged()
    }

    private fun navigateToNextStep(view: View) {
        // Moves on to the resend-email dialog, passing only the job id.
        findNavController().navigate(
            CloseOutInstructionFragmentDirections.actionCloseoutinstructionFragmentToResendEmailDialog(args.jobId)
        )
    }

    private fun onItemLongClick(view: View, position: Int): Boolean {
        adapter.toggleSelection(position)
        adapter.notifyDataSetChanged()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a picker result that came back with RESULT_OK is handled; a cancelled pick or a
        // null Intent changes nothing.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            data?.let {
                viewModel.onPhotoSelected(args, Matisse.obtainResult(it))
            }
        }
    }

    /**
     * Open app settings screen
     */
    private fun openAppSettings(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Builds a package URI for this app, so the settings intent opens this app's details page,
        // where the permission can be granted.
        val uri: Uri = Uri.fromParts("package", BuildConfig.APPLICATION_ID, null)
        intent.data = uri
        // The settings screen is started in its own task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun retryPermissionRequest(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Calling openImagePicker again asks for the permission once more, because the
        // hasPermission check still fails.
        openImagePicker()
    }

    private fun navigateUp(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Declining the rationale leaves this screen entirely instead of staying on it without
        // gallery access.
        findNavController().navigateUp()
    }


    /**
     * The value passed to maxSelectable is the pref value times the number of checked items. For
     * example, a pref of 3 with 2 checked items gives 6. With nothing checked it is 0.
     */
    private fun openImagePicker() {
        // The permission is checked on every call. When it is missing, the request goes out and
        // onRequestPermissionsResult calls this method again once it is granted.
        if (requireContext().hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Matisse.from(this)
                .choose(MimeType.ofImage())
                .theme(R.style.MattiseCusotmTheme)
                .countable(true)
                .maxSelectable(
                    viewModel.prefValue * viewModel.items
                        .count { (it as? CheckableChildItem)?.dataItem?.isChecked == true })
                .gridExpectedSize(resources.getDimensionPixelSize(R.dimen._80sdp))
                .restrictOrientation(1)
                .thumbnailScale(0.85f)
                .showPreview(false)
                .forResult(REQUEST_CODE_CHOOSE)
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                REQUEST_CODE_CHOOSE
            )
        }
    }

    @Suppress("Deprecation")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults, as from an interrupted request, is ignored. Only the first entry
        // is read because one permission is requested.
        if (requestCode == REQUEST_CODE_CHOOSE && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Now that the permission is granted, the picker branch of openImagePicker is
                // taken.
                openImagePicker()
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                // The permission was denied but a rationale may still be shown. OK retries the
                // request and Cancel navigates up, and the dialog cannot be dismissed without
                // choosing one.
                val builder = AlertDialog.Builder(requireContext())
                builder.setMessage(R.string.read_external_files_rationale)
                    .setPositiveButton(R.string.ok) { dialog, which ->
                        retryPermissionRequest(dialog, which)
                    }
                    .setNegativeButton("Cancel") { dialog, which ->
                        navigateUp(dialog, which)
                    }.setCancelable(false).show()
            } else {
                // The permission was denied and no rationale may be shown, as after the user asked
                // not to be asked again. Only the app settings screen can grant it now, and Cancel
                // just closes the dialog.
                val builder = AlertDialog.Builder(requireContext())

                builder.setMessage(R.string.read_external_files_permission_denied)
                    .setPositiveButton(R.string.action_goto_settings) { dialog, which ->
                        openAppSettings(
                            dialog,
                            which
                        )
                    }
                    .setNegativeButton("Cancel") { dialog, which ->
                        dismissDialog(
                            dialog,
                            which
                        )
                    }.setCancelable(false).show()
            }
        }
    }

    companion object {
        // Request code shared by the image picker and the storage permission request
        const val REQUEST_CODE_CHOOSE = 1000
    }

}
