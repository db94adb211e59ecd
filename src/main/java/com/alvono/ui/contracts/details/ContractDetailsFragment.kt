package com.alvono.ui.contracts.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.transition.j_2
import com.valbenex.provider.R
import com.alvono.ui.closeout.closeoutinstruction.CloseOutInstructionType
import com.alvono.ui.home.HomeScreenActivity
import com.alvono.utils.extension.getColorCompat
import eu.davidea.flexibleadapter.b_2

/**
 * The layout can be replaced through the constructor; getLayoutId returns it, and it defaults to
 * the contract details layout.
 */
class ContractDetailsFragment(private val layoutRes: Int = R.layout.fragment_contract_details) : HiltContractDetailsFragment(), b_2.n_2 {

    override val viewModel: ContractDetailsViewModel by viewModels()

    private val contractAdapter by lazy {
        eu.davidea.flexibleadapter.databinding.BindingFlexibleAdapter<eu.davidea.flexibleadapter.items.b_2<*>>()
    }
    private val workLogAdapter by lazy {
        eu.davidea.flexibleadapter.databinding.BindingFlexibleAdapter<eu.davidea.flexibleadapter.items.b_2<*>>()
    }
    private val addressAdapter by lazy {
        // Of the three adapters, only this one has the fragment set as its D0, so it is the only
        // one that reports row clicks to C.
        eu.davidea.flexibleadapter.databinding.BindingFlexibleAdapter<eu.davidea.flexibleadapter.items.b_2<*>>().apply { D0 = this@ContractDetailsFragment }
    }
    private val args: ContractDetailsFragmentArgs by navArgs()
    init {
        /* Collect data */
        lifecycleScope.e {
            viewModel.loadContract(args.id)
        }
    }

    override fun getLayoutId(): Int = layoutRes

    /**
     * Opens the service log detail for the clicked row. position is used as an index into
     * viewModel.workLogItems, so it must stay in step with that list.
     */
    override fun C(view: View?, position: Int): Boolean {
        findNavController().navigate(
            ContractDetailsFragmentDirections.actionToServiceLogDetailsFragment(args.id, viewModel.workLogItems[position].workLogDetail)
        )
        return true;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.setViewModel(viewModel)
        // Nested scrolling is turned off on all three lists so they scroll as part of the page
        // under the app bar rather than on their own.
        dataBinding.itemsRecyclerView.isNestedScrollingEnabled = false
        dataBinding.attachmentsRecyclerView.isNestedScrollingEnabled = false
        dataBinding.addressRecyclerView.isNestedScrollingEnabled = false
        dataBinding.itemsRecyclerView.adapter = contractAdapter
        dataBinding.attachmentsRecyclerView.adapter = workLogAdapter
        dataBinding.addressRecyclerView.adapter = addressAdapter
        // A single decoration instance, drawing the divider2 drawable, is shared by all three
        // lists.
        val itemDecoration = eu.davidea.flexibleadapter.common.b_2(requireContext())
            .v(true).u(R.drawable.divider2)
        dataBinding.itemsRecyclerView.h(itemDecoration)
        dataBinding.addressRecyclerView.h(itemDecoration)
        dataBinding.attachmentsRecyclerView.h(itemDecoration)
        // Hide the job type card while the app bar is fully collapsed
        dataBinding.appBarLayout.b { layout, i ->
            if (Math.abs(i) - layout.totalScrollRange == 0) dataBinding.cardViewJobType.visibility = View.INVISIBLE
            else if (i == 0) dataBinding.cardViewJobType.visibility = View.VISIBLE
        }

        dataBinding.addButton.setOnClickListener {
            findNavController().navigate(
                ContractDetailsFragmentDirections.actionToCloseoutInstructionFragment(
                    type = CloseOutInstructionType.CONTRACT_CLOSEOUT_ADDRESS_LIST, contractId = args.id)
            )
        }
        dataBinding.editButton.setOnClickListener {
            findNavController().navigate(
                ContractDetailsFragmentDirections.actionToContractListFragment(args.id)
            )
        }
        dataBinding.deleteButton.setOnClickListener {
            findNavController().navigate(
                ContractDetailsFragmentDirections.actionToServiceLogFragment(args.id)
            )
        }

        // Observed with viewLifecycleOwner so the observer goes away with the view. The title is
        // only set when the host is a HomeScreenActivity.
        viewModel.jobDescription.observe(viewLifecycleOwner) {
            (U0() as? HomeScreenActivity)?.supportActionBar?.x(it)
        }
    }


    override fun g2(savedInstanceState: Bundle?) {
        super.g2(savedInstanceState)
        val materialContainerTransform = j_2().apply {
            t0(R.id.nav_host_fragment)
            w0(0)
            s0(requireContext().getColorCompat(R.color.white))
        }
        C3(materialContainerTransform)
    }

}
