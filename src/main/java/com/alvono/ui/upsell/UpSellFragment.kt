/*
 * Loads items for the job type given in the navigation arguments into a selectable list, and sends
 * the selected positions for the job id when the action button is tapped. When an item asks for a
 * photo, the fragment remembers that item and opens the photo options screen. The returned file
 * path comes back through the back stack entry's saved state and is attached to that item. The
 * button and label texts follow the adapter's selection count.
 */
package com.alvono.ui.upsell

import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valbenex.provider.R
import com.qualaria.databinding.UpSellBaseBinding
import com.alvono.utils.extension.hideKeyboard
import com.alvono.utils.extension.showToast
import upsell.UpSellData
import java.io.File

class UpSellFragment(private val layoutResId: Int = R.layout.fragment_upsell) : HiltUpSellFragmentBase<UpSellViewModel, UpSellBaseBinding>() {

    override val viewModel: UpSellViewModel by viewModels()
    private val args by navArgs<UpSellFragmentArgs>()
    private val adapter by lazy { eu.davidea.flexibleadapter.databinding.BindingFlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem<*>>() }
    /**
     * This is the item that last asked for a photo. It receives the image when a path arrives and
     * is reused to restart the photo flow after permission is granted.
     */
    private var fileCallback: UpSellData? = null

    private val onImageCreate: (UpSellData) -> Unit = {
        fileCallback = it
        findNavController().navigate(UpSellFragmentDirections.actionToChoosePhotoOptions())
    }

    private val onRecommendationsChanged: () -> Unit = {
        updateButtonText()
    }

    override val layoutId: Int
        get() = layoutResId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setMode(2)
        dataBinding.setViewModel(viewModel)
        dataBinding.planList.adapter = adapter
        viewModel.loadItemsForJob(
            jobType = args.jobType,
            onAddPhotoClickedCallback = onImageCreate,
            onSelectionChanged = onRecommendationsChanged)
        dataBinding.buttonAction.setOnClickListener {
            requireContext().hideKeyboard(it)
            // The dialog opens only when the view model returns true, and dismissing it leaves
            // this screen.
            if (viewModel.onClickOfUpSellActionButton(args.jobId, adapter.selectedPositions)) {
                UpSellDialog(requireContext()).apply {
                    setOnDismissListener {
                        findNavController().navigateUp()
                    }
                    show()
                }
            }
        }
        // Adds the image whose file path comes back through the saved state
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        savedStateHandle
            ?.getLiveData<String>("contentFilePath")?.observe(viewLifecycleOwner) {
                if (it == null) return@observe
                fileCallback?.addImage(Uri.fromFile(File(it)).toString())
                adapter.notifyDataSetChanged()
                // Resetting the key to null, together with the null check above, stops the same
                // path from being added again when the LiveData redelivers its last value, for
                // example after the view is recreated.
                savedStateHandle.set<String?>("contentFilePath", null)
            }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked. With no remembered item, a grant does nothing.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            fileCallback?.let { onImageCreate(it) }
        } else {
            requireContext().showToast("Permission denied", 0)
        }
    }

    private fun updateButtonText() {
        // For example, with three items selected the label shows the plural form for 3 and the
        // button reads SEND TO SALES TEAM. With none selected, the label is cleared.
        if (adapter.selectedItemCount <= 0) {
            dataBinding.textFirst.text = ""
            dataBinding.buttonAction.text = "NO RECOMMENDATION"
        } else {
            dataBinding.textFirst.text = resources.getQuantityString(R.plurals.service, adapter.selectedItemCount, adapter.selectedItemCount)
            dataBinding.buttonAction.text = "SEND TO SALES TEAM"
        }
    }

    companion object
}
