/*
 * Shows the equipment list in a RecyclerView and opens the add-or-edit screen with shared-element
 * transitions. onViewCreated binds the view model, attaches the adapter, asks the view model to
 * load, and then wires the add button and the items observer. Each items update replaces the
 * adapter's data set. A flag in the back stack entry's saved state can force one extra refresh
 * when the view is created.
 */
package com.alvono.ui.equipment

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialElevationScale
import com.valbenex.provider.R
import com.qualaria.databinding.EquipmentListBinding
import com.alvono.data.flexibleitem.equipment.EquipmentItem
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.databinding.BindingFlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

class EquipmentListFragment(@LayoutRes private val layoutResId: Int = R.layout.fragment_equipment_list) :
    HiltEquipmentListFragment<EquipmentListViewModel, EquipmentListBinding>(),
    FlexibleAdapter.OnItemClickListener {

    /**
     * The adapter is built lazily on first use, and the fragment is its click listener so that
     * taps reach onItemClick.
     */
    private val adapter: BindingFlexibleAdapter<IFlexible<*>> by lazy {
        BindingFlexibleAdapter<IFlexible<*>>()
            .apply {
                mItemClickListener = this@EquipmentListFragment
            }
    }

    override val viewModel by viewModels<EquipmentListViewModel>()

    override val layoutId: Int
        get() = layoutResId

    /**
     * The exit transition is set before navigating so that the list scales out. The tapped view is
     * the shared element under its own transitionName, and passing no item data opens the screen
     * for adding.
     */
    private fun navigateToAdd(it: View) {
        exitTransition = MaterialElevationScale(false)
        val extra = FragmentNavigatorExtras(it to it.transitionName)
        val direction = EquipmentNavDirections.createAddOrEdit()
        findNavController().navigate(direction, extra)
    }

    private fun updateItems(it: List<IFlexible<*>>) {
        adapter.updateDataSet(it)
    }

    /**
     * Only EquipmentItem rows navigate and return true; any other row returns false.
     */
    override fun onItemClick(view: View, position: Int): Boolean {
        val item = adapter.getItem(position)
        if (item is EquipmentItem) {
            val extra = FragmentNavigatorExtras(
                view to getString(R.string.transition_equipment_edit)
            )
            val direction =
                item.equipmentItemData
                    .let { EquipmentNavDirections.createAddOrEdit(equipmentItemData = it) }
            findNavController().navigate(direction, extra)
            return true
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.setViewModel(viewModel)
        dataBinding.equipmentRecyclerView.adapter = adapter
        // This only fetches when the list is empty, so a view recreated over a kept view model
        // reuses the items it already has.
        viewModel.loadCachedOrRefresh()

        // A reload may be requested through the back stack entry's saved state
        val isRefreshRequired =
            findNavController().currentBackStackEntry?.savedStateHandle?.get<Boolean>(
                "is_refresh_required"
            ) ?: false
        // The flag is removed after the refresh so that it takes effect only once.
        if (isRefreshRequired) {
            viewModel.refresh()
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>(
                "is_refresh_required"
            )
        }

        dataBinding.addEquipmentButton.setOnClickListener {
            navigateToAdd(it)
        }

        // Because the observer is tied to the view lifecycle, it is dropped when the view is
        // destroyed.
        viewModel.getItems().observe(viewLifecycleOwner, {
            updateItems(it)
        })

        // The enter transition waits until the first pre-draw, when the views are laid out.
        postponeEnterTransition()
        view.doOnPreDraw { startPostponedEnterTransition() }

        ViewCompat.setNestedScrollingEnabled(dataBinding.equipmentRecyclerView, true);
    }

    companion object {
    }

}
