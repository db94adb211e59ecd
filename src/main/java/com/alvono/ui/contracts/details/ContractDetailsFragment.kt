/*
 * Shows one contract, chosen by the id in the navigation arguments, in three RecyclerViews below a
 * collapsing app bar. Loading starts from the constructor once the lifecycle reaches CREATED. The
 * view model then fills observable lists and live data, which the layout reads through the bound
 * view model. onCreate sets the shared-element enter transition, and onViewCreated wires the
 * adapters, the dividers, the app bar listener and three buttons, each navigating with the same
 * contract id. The app bar listener hides the job type card only at full collapse and shows it
 * again only at full expansion, leaving it unchanged in between.
 */
package com.alvono.ui.contracts.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.transition.MaterialContainerTransform
import com.qualaria.databinding.ContractDetailsBinding
import com.valbenex.provider.R
import com.alvono.ui.closeout.closeoutinstruction.CloseOutInstructionType
import com.alvono.ui.home.HomeScreenActivity
import com.alvono.utils.extension.getColorCompat
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class ContractDetailsFragment(private val layoutRes: Int = R.layout.fragment_contract_details) : HiltContractDetailsFragment<ContractDetailsViewModel, ContractDetailsBinding>(), FlexibleAdapter.OnItemClickListener {

    override val viewModel: ContractDetailsViewModel by viewModels()

    private val contractAdapter by lazy {
        eu.davidea.flexibleadapter.databinding.BindingFlexibleAdapter<AbstractFlexibleItem<*>>()
    }
    private val workLogAdapter by lazy {
        eu.davidea.flexibleadapter.databinding.BindingFlexibleAdapter<AbstractFlexibleItem<*>>()
    }
    private val addressAdapter by lazy {
        // Of the three adapters, only this one has the fragment set as its D0, so it is the only
        // one that reports row clicks to onItemClick.
        eu.davidea.flexibleadapter.databinding.BindingFlexibleAdapter<AbstractFlexibleItem<*>>().apply { mItemClickListener = this@ContractDetailsFragment }
    }
    private val args: ContractDetailsFragmentArgs by navArgs()
    /**
     * The load is launched here but runs only once the lifecycle reaches CREATED, when navArgs can
     * read the arguments; because it sits in init, every new instance of the fragment, including
     * one rebuilt after a configuration change, loads the contract again.
     */
    init {
        /* Collect data */
        lifecycleScope.launchWhenCreated {
            viewModel.loadContract(args.id)
        }
    }

    /**
     * Returns the constructor's layoutRes, so another layout can be passed in, but it must still
     * yield a ContractDetailsBinding with every view used in onViewCreated.
     */
    override val layoutId: Int get() = layoutRes

    /**
     * Opens the service log details for this contract, passing the contractDetail of the work log
     * item at the clicked position; returning true tells the adapter the click was handled.
     */
    override fun onItemClick(view: View?, position: Int): Boolean {
        findNavController().navigate(
            ContractDetailsFragmentDirections.actionToServiceLogDetailsFragment(args.id, viewModel.workLogItems[position].contractDetail)
        )
        return true;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.setViewModel(viewModel)
        // With nested scrolling off, these lists do not pass their scroll deltas on to a
        // nested-scrolling parent.
        dataBinding.itemsRecyclerView.isNestedScrollingEnabled = false
        dataBinding.attachmentsRecyclerView.isNestedScrollingEnabled = false
        dataBinding.recyclerView.isNestedScrollingEnabled = false
        dataBinding.itemsRecyclerView.adapter = contractAdapter
        dataBinding.attachmentsRecyclerView.adapter = workLogAdapter
        dataBinding.recyclerView.adapter = addressAdapter
        // A single decoration instance, drawing divider2 over the rows, is shared by all three
        // lists.
        val itemDecoration = FlexibleItemDecoration(requireContext())
            .withDrawOver(true).withDivider(R.drawable.divider2)
        dataBinding.itemsRecyclerView.addItemDecoration(itemDecoration)
        dataBinding.recyclerView.addItemDecoration(itemDecoration)
        dataBinding.attachmentsRecyclerView.addItemDecoration(itemDecoration)
        // Hide the job type card while the app bar is fully collapsed
        dataBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
            if (Math.abs(i) - layout.totalScrollRange == 0) dataBinding.cardViewJobType.visibility = View.INVISIBLE
            else if (i == 0) dataBinding.cardViewJobType.visibility = View.VISIBLE
        })

        // Each button leads to its own destination and passes args.id along; the add button also
        // fixes the close-out instruction type to the contract address list.
        dataBinding.addButton.setOnClickListener {
            findNavController().navigate(
                ContractDetailsFragmentDirections.actionToCloseoutInstructionFragment(
                    instructiontype = CloseOutInstructionType.CONTRACT_CLOSEOUT_ADDRESS_LIST, jobId = args.id)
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

        // The title is set only when the host is HomeScreenActivity; under any other activity the
        // description is ignored.
        viewModel.jobDescription.observe(viewLifecycleOwner) {
            (activity as? HomeScreenActivity)?.supportActionBar?.setTitle(it)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses a transparent scrim (color 0), white for all container colors, and draws the
        // transform on the nav host view.
        val materialContainerTransform = MaterialContainerTransform().apply {
            setDrawingViewId(R.id.nav_host_fragment)
            setScrimColor(0)
            setAllContainerColors(requireContext().getColorCompat(R.color.white))
        }
        // Only the enter transition is set, so the transform runs when this fragment is opened
        // with a shared element.
        sharedElementEnterTransition = materialContainerTransform
    }

}
