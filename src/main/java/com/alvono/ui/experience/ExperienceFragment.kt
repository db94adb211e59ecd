/*
 * Hosts a data-bound form backed by ExperienceViewModel: the view model is refreshed on creation,
 * and the cancel button hands the flexible adapter's current items to save. Photo paths returned
 * through the navigation saved state are appended to the last list item. The view model's saving
 * flag shows or hides a loading bottom sheet.
 */
package com.alvono.ui.experience

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.valbenex.provider.R
import com.alvono.data.flexibleitem.equipment.EquipmentPhotosItem
import com.qualaria.databinding.ExperienceBinding
import eu.davidea.flexibleadapter.databinding.BindingFlexibleAdapter
import ui.loading.LoadingBottomSheet

class ExperienceFragment(override val layoutId: Int = R.layout.fragment_experience) :
    HiltExperienceFragment<ExperienceViewModel, ExperienceBinding>() {
    override val viewModel: ExperienceViewModel by viewModels()

    /**
     * Created lazily once per fragment instance and kept across view recreations; onSubmitClicked
     * reads its current items.
     */
    private val adapter by lazy { BindingFlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem<*>>() }

    private val loadingSheet by lazy {
        LoadingBottomSheet().apply {
            arguments = Bundle().apply {
                putString("message", "Please wait...")
            }
        }
    }

    private fun onSubmitClicked(view: View) {
        val items = adapter.currentItems
        viewModel.save(items)
    }

    private fun onPhotoAdded(filePath: String) {
        // Photos only go to the last adapter position; if that item is not an EquipmentPhotosItem,
        // or addPhoto returns false, the toast is shown instead.
        val item = adapter.getItem(adapter.itemCount - 1) as? EquipmentPhotosItem
        val didAddSuccess = item?.addPhoto(filePath) ?: false

        if (didAddSuccess) {
            adapter.notifyItemChanged(adapter.itemCount - 1)
        } else {
            Toast.makeText(requireContext(), "Maximum of 10 photos can be added for now.", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            // The isAdded check keeps repeated true values from showing the same sheet twice.
            if (!loadingSheet.isAdded) {
                loadingSheet.showNow(parentFragmentManager, "LoadingBottomSheet")
            }
        } else {
            // The tag lookup makes a false value before the sheet was ever shown a no-op; allowing
            // state loss avoids an exception if this runs after the fragment manager saved its
            // state.
            if (parentFragmentManager.findFragmentByTag("LoadingBottomSheet") != null) {
                loadingSheet.dismissAllowingStateLoss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dataBinding as ExperienceBinding).apply {
            setViewModel(this@ExperienceFragment.viewModel)

            skillsRecyclerView.adapter = this@ExperienceFragment.adapter

            cancelButton.setOnClickListener(::onSubmitClicked)

            rateEditText.apply {
                this.max = 99.0
                this.min = 0.0
            }

            salaryEditText.apply {
                this.max = 99.0
                this.min = 0.0
            }

            // Photo path handed back by the previous destination through the saved state handle.
            val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
            savedStateHandle?.getLiveData<String>(
                "contentFilePath"
            )?.observe(this@ExperienceFragment.viewLifecycleOwner) { filePath: String? ->
                if (filePath != null) {
                    onPhotoAdded(filePath)
                    // Clearing the key stops the same path from being added again when the
                    // observer re-attaches and receives the stored value.
                    savedStateHandle.set<String?>("contentFilePath", null)
                }
            }

            this@ExperienceFragment.viewModel.saving.observe(this@ExperienceFragment.viewLifecycleOwner) {
                onLoadingChanged(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Running in onCreate makes the refresh happen once per fragment instance, not on every
        // view recreation.
        viewModel.refresh()
    }
}
