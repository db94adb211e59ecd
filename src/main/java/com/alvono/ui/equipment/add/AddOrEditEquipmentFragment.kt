/*
 * Runs a form that creates a new equipment record, or edits an existing one when the navigation
 * argument carries equipment data. The form rows sit in a flexible adapter, and the code expects
 * the last row to be the photos item. Photo paths come back from another screen through this back
 * stack entry's saved state and are added to that row. Save and delete go to the view model, whose
 * inProgress and events LiveData drive the loading sheet and the outcome. Success or exit flags
 * the previous screen for refresh and pops back, while failure offers a retry of the photo step
 * for the current mode.
 */
package com.alvono.ui.equipment.add

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.color.MaterialColors
import com.google.android.material.transition.MaterialContainerTransform
import com.valbenex.provider.R
import com.qualaria.databinding.AddOrEditEquipmentBinding
import com.alvono.data.flexibleitem.equipment.EquipmentPhotosItem
import com.alvono.ui.equipment.remove.DeleteConfirmDialog
import com.alvono.utils.extension.setContainerTag
import eu.davidea.flexibleadapter.databinding.BindingFlexibleAdapter
import ui.loading.LoadingBottomSheet

class AddOrEditEquipmentFragment(override val layoutId: Int = R.layout.fragment_add_or_edit_equipment) :
    HiltAddOrEditEquipmentFragment<AddOrEditEquipmentViewModel, AddOrEditEquipmentBinding>() {

    private val adapter by lazy { BindingFlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem<*>>() }
    /**
     * One sheet instance is reused for every show, and its message argument is set only once, when
     * it is first created.
     */
    private val loadingSheet by lazy {
        LoadingBottomSheet().apply {
            arguments = Bundle().apply { putString("message", "Please wait...") }
        }
    }
    val navArgs: AddOrEditEquipmentFragmentArgs by navArgs()
    override val viewModel: AddOrEditEquipmentViewModel by viewModels()

    /**
     * Only the adapter's last item is checked. For example, with 5 rows it looks at index 4. If
     * that row is not an EquipmentPhotosItem, or addPhoto returns false, the toast is shown
     * instead of a refresh.
     */
    private fun onContentFilePathChanged(filePath: String) {
        val added = (adapter.getItem(adapter.itemCount - 1) as? EquipmentPhotosItem)?.addPhoto(filePath) ?: false
        if (added) {
            adapter.notifyItemChanged(adapter.itemCount - 1)
        } else {
            Toast.makeText(requireContext(), "Maximum of 10 photos can be added for now.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The view parameter is unused; it exists so this method can be passed as a click listener
     * reference.
     */
    private fun onSaveClicked(view: View) {
        viewModel.onSaveClicked(adapter.currentItems)
    }

    /**
     * Deletion only happens after the user confirms, and only when the navigation argument has an
     * id, so in add mode confirming does nothing.
     */
    private fun onRemoveClicked(view: View) {
        val context = requireContext()
        DeleteConfirmDialog(context) {
            navArgs.equipmentItemData?.id?.let(viewModel::onDeleteConfirmed)
        }.show()
    }

    /**
     * The isAdded check keeps the same sheet instance from being shown twice. showNow commits at
     * once, so a quick false that follows can find the tag. dismissAllowingStateLoss still works
     * after state has been saved.
     */
    private fun updateLoadingState(loading: Boolean) {
        if (loading) {
            if (loadingSheet.isAdded.not())
                loadingSheet.showNow(parentFragmentManager, "LoadingBottomSheet")
        } else {
            parentFragmentManager.findFragmentByTag("LoadingBottomSheet")?.let {
                loadingSheet.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The refresh flag is written to the previous entry before popping, so that screen can read it
     * when it resumes. The failure dialog cannot be cancelled, which forces a choice between retry
     * and exit.
     */
    private fun onUpdatePhotosResult(result: UpdatePhotosResult) {
        if (result is UpdatePhotosResult.Success) {
            val navController = findNavController()
            navController.previousBackStackEntry?.savedStateHandle?.set("is_refresh_required", true)
            navController.popBackStack()
        } else if (result is UpdatePhotosResult.Failure) {
            AlertDialog.Builder(requireContext()).apply {
                setCancelable(false)
                setMessage("Failed to update photos due to \n ${result.error}")
                setPositiveButton(R.string.retry, ::onRetryUpdate)
                setNegativeButton(R.string.exit, ::onExitUpdate)
            }.show()
        }
    }

    /**
     * In add mode, the upload is rerun with the list from the first photos row, which may be null.
     * In edit mode, both photo lists go to the delete step, and nothing runs if there is no photos
     * row.
     */
    private fun onRetryUpdate(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        if (navArgs.equipmentItemData == null) {
            val photos = adapter.currentItems.filterIsInstance<EquipmentPhotosItem>()
                    .firstOrNull()?.equipmentPhotoData?.listOfPhotos
            viewModel.uploadPhotoIfAny(photos)
        } else {
            adapter.currentItems
                    .filterIsInstance<EquipmentPhotosItem>()
                    .firstOrNull()?.equipmentPhotoData
                    ?.let { photoData ->
                        viewModel.deleteSelectedPhotosIfAny(photoData.listOfPhotos, photoData.newPhotos)
                    }
        }
    }

    /**
     * Exit sets the same refresh flag as success, so the previous screen reloads even when the
     * photo update failed.
     */
    private fun onExitUpdate(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        val navController = findNavController()
        navController.previousBackStackEntry?.savedStateHandle?.set("is_refresh_required", true)
        navController.popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.setViewModel(viewModel)
        dataBinding.formRecyclerView.adapter = adapter
        // The adapter is attached to the list before populate is called with the optional record.
        viewModel.populate(navArgs.equipmentItemData)

        if (navArgs.equipmentItemData == null) {
            setToolbarTitle(getString(R.string.add_equipment))
            dataBinding.buttonRemove.visibility = View.GONE
            dataBinding.containerLayoutRootContainer.setContainerTag(getString(R.string.transition_equipment_add))
        } else {
            setToolbarTitle(getString(R.string.edit_equipment))
            dataBinding.buttonRemove.visibility = View.VISIBLE
            dataBinding.buttonSave.visibility = View.VISIBLE
            dataBinding.containerLayoutRootContainer.setContainerTag(getString(R.string.transition_equipment_edit))
        }

        // This callback is replaced each time the view is created, so the view model always talks
        // to the current binding.
        viewModel.categoryListener = object : EquipmentViewCallbacks {
            override fun scrollToPosition(position: Int) {
                dataBinding.formRecyclerView.scrollToPosition(position)
            }

            override fun setSaveButtonVisible(visible: Boolean) {
                dataBinding.buttonSave.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        savedStateHandle
                ?.getLiveData<String>("contentFilePath")
                ?.observe(viewLifecycleOwner) { path ->
                    if (path != null) {
                        onContentFilePathChanged(path)
                        // Clearing the key stops the same path from being added again when the
                        // LiveData re-emits its latest value, for example after the view is
                        // recreated.
                        savedStateHandle.set<String?>("contentFilePath", null)
                    }
                }

        dataBinding.buttonSave.setOnClickListener(::onSaveClicked)
        dataBinding.buttonRemove.setOnClickListener(::onRemoveClicked)

        viewModel.events.observe(viewLifecycleOwner, ::onUpdatePhotosResult)

        viewModel.inProgress.observe(viewLifecycleOwner, ::updateLoadingState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbarTransformTransition = MaterialContainerTransform().apply {
            drawingViewId = R.id.nav_host_fragment
            scrimColor = 0
            // MaterialColors.getColor throws if colorSurface cannot be resolved from the theme.
            containerColor = MaterialColors.getColor(requireContext(), R.attr.colorSurface, "")
        }
        sharedElementEnterTransition = toolbarTransformTransition
    }
}
