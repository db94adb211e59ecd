/*
 * Shows a list of contract properties and refreshes it through the fragment-scoped view model on
 * every resume or retry. Tapping an item opens the detail screen with a shared card transition.
 * Only one refresh runs at a time, because each start cancels the stored job first. Errors arrive
 * through the view model's errorMessage and are shown either inline with a retry button or as a
 * short message, depending on whether the list already has items.
 */
package com.alvono.ui.contracts

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import com.google.android.material.card.MaterialCardView
import com.valbenex.provider.R
import com.alvono.utils.extension.initRootView
import com.qualaria.databinding.ContractPropertyBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.valbenex.provider.R.id as ViewIds

class ContractPropertyFragment(
    @LayoutRes override val layoutId: Int = R.layout.fragment_contract_property
) : BaseContractPropertyFragment<ContractPropertyViewModel, ContractPropertyBinding>(), FlexibleAdapter.OnItemClickListener {

    /**
     * The adapter is created lazily with this fragment as its click listener, so taps on rows
     * reach onItemClick.
     */
    private val adapter by lazy { eu.davidea.flexibleadapter.databinding.BindingFlexibleAdapter<AbstractFlexibleItem<*>>().apply { this.mItemClickListener = this@ContractPropertyFragment } }
    private val contractViewModel by viewModels<ContractPropertyViewModel>()
    private var fetchJob: Job? = null

    /**
     * Returns the fragment-scoped instance, so the inherited viewModel and contractViewModel are
     * the same object.
     */
    override val viewModel: ContractPropertyViewModel get() = contractViewModel

    private fun fetchContractsLists() {
        // Cancel a fetch that is still running before starting a new one.
        fetchJob?.cancel()
        // The job is stored so that the next retry or onResume call can cancel it.
        fetchJob = lifecycleScope.launch {
            contractViewModel.refresh()
        }
    }

    override fun onItemClick(view: View, position: Int): Boolean {

        // Returning true marks the click as handled while a load runs, so a tap during a refresh
        // does nothing.
        if (contractViewModel.loading.value == true) return true

        // Card of the clicked item, used as the shared element
        val itemCard = view.findViewById<MaterialCardView>(ViewIds.contractCard)!!

        // Transition name for the shared element
        val extras = FragmentNavigatorExtras(
            itemCard to "transition_name_contract_details"
        )

        // The adapter position indexes the contracts list directly, so both must keep the same
        // order. A null list, item or contractProperty skips navigation.
        val contract = contractViewModel.contracts.value?.get(position)?.contractProperty

        // Based on the position, open the detail fragment of the selected contract.
        contract?.let { contractDetail ->
            contractDetail.id?.let {
                findNavController().navigate(
                    ContractNavDirections.contractDetailsAction(
                        it
                    ), extras
                )
            }
        }
        return true
    }

    private fun onRetryClick(view: View?) {
        fetchContractsLists()
    }

    private fun showError(error: String?) {
        if (error == null) {
            dataBinding?.textViewError?.visibility = View.GONE
            dataBinding?.buttonRetry?.visibility = View.GONE
        } else {
            // Show the error inline only while the list is empty, otherwise as a short message
            if (adapter.itemCount == 0) {
                dataBinding?.textViewError?.text = error
                dataBinding?.textViewError?.visibility = View.VISIBLE
                dataBinding?.buttonRetry?.visibility = View.VISIBLE
            } else {
                dataBinding?.textViewError?.visibility = View.GONE
                dataBinding?.buttonRetry?.visibility = View.GONE
                contractViewModel.shortMessage.value = error
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on each resume, including the first, so coming back to this screen always
        // reloads the list.
        fetchContractsLists()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding?.setViewModel(contractViewModel)
        dataBinding?.list?.adapter = adapter
        dataBinding?.buttonRetry?.setOnClickListener(::onRetryClick)

        // The observer is tied to the view lifecycle, so error updates stop reaching showError
        // once the view is destroyed.
        contractViewModel.errorMessage.observe(viewLifecycleOwner) {
            showError(it)
        }
        initRootView(view)
    }
}
