/*
 * Lists a contract's addresses and routes taps on them. onViewCreated wires the data binding to
 * the view model, attaches the adapter and divider decoration, then asks the view model to load
 * the job named by the jobId navigation argument. Tapping an address opens the add-on bottom sheet
 * for it, and the action button moves on to the close-out instruction screen for the same job.
 */
package com.alvono.ui.contracts.addresslist

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valbenex.provider.R
import com.qualaria.databinding.ContractAddressListBinding
import com.alvono.ui.closeout.closeoutinstruction.CloseOutInstructionType
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration
import eu.davidea.flexibleadapter.databinding.BindingFlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class ContractAddressListFragment(@LayoutRes private val layoutResId : Int = R.layout.fragment_contract_address_list) : BaseContractAddressListFragment<ContractAddressListViewModel, ContractAddressListBinding>(),
    FlexibleAdapter.OnItemClickListener {

    override val viewModel: ContractAddressListViewModel by viewModels()
    override val layoutId: Int
        get() = layoutResId

    /**
     * Created on first use in onViewCreated, with this fragment registered as its item click
     * listener.
     */
    private val flexibleAdapter by lazy {
        BindingFlexibleAdapter<AbstractFlexibleItem<*>>().apply {
            mItemClickListener = this@ContractAddressListFragment
        }
    }

    override fun onItemClick(view: View, position: Int): Boolean {
        // The adapter position indexes viewModel.addresses directly, so the adapter's order must
        // match that list.
        viewModel.addresses[position]?.let { flexibleItem ->
            if(!flexibleItem.address.hasAddOnDetails() && !flexibleItem.address.hasServiceDetails()){
                return false
            }
            findNavController().navigate(ContractAddressListDirections.actionToAddOnBottomSheet(flexibleItem.address))
            return true
        }

        return false
    }

    val args:ContractAddressListFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dataBinding as ContractAddressListBinding).setViewModel(viewModel)
        (dataBinding as ContractAddressListBinding).addressList.adapter = flexibleAdapter
        val decoration = FlexibleItemDecoration(requireContext())
            .withDrawOver(true)
            .withDivider(R.drawable.divider2)
        (dataBinding as ContractAddressListBinding).addressList.addItemDecoration(decoration)
        // Starts an asynchronous load, and its results arrive later through the view model's
        // observable fields.
        viewModel.setId(args.jobId)
        (dataBinding as ContractAddressListBinding).actionButton.setOnClickListener {
            onActionClicked(it)
        }
    }

    private fun onActionClicked(it: View) {
        findNavController().navigate(ContractAddressListDirections.actionToCloseOutInstruction(CloseOutInstructionType.CONTRACT_CLOSEOUT_ADDRESS_LIST, args.jobId, 0))
    }


}
