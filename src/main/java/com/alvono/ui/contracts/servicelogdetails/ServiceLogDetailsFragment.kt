/*
 * Shows one service log entry as a list of rows. It reads the id and work log detail from the
 * navigation arguments, binds the view model to the layout, attaches the adapter to the
 * RecyclerView and asks the view model to rebuild its rows. A divider decoration is drawn over the
 * list items.
 */
package com.alvono.ui.contracts.servicelogdetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.valbenex.provider.R
import com.qualaria.databinding.ServiceLogDetailsBinding
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration
import eu.davidea.flexibleadapter.databinding.BindingFlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

class ServiceLogDetailsFragment(
    override val layoutId: Int = R.layout.fragment_service_log_details
) : HiltServiceLogDetailsFragment<ServiceLogDetailsViewModel, ServiceLogDetailsBinding>() {

    private val logDetailsViewModel by viewModels<ServiceLogDetailsViewModel>()
    val args by navArgs<ServiceLogDetailsFragmentArgs>()
    /**
     * The adapter is created on first use and kept for the fragment's lifetime, so a recreated
     * view gets the same adapter instance.
     */
    private val adapter by lazy { BindingFlexibleAdapter<IFlexible<*>>() }

    override val viewModel: ServiceLogDetailsViewModel get() = logDetailsViewModel

    private fun createAdapter() : BindingFlexibleAdapter<IFlexible<*>> {
        return adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.setViewModel(logDetailsViewModel)
        dataBinding.recyclerView.adapter = createAdapter()
        dataBinding.recyclerView.isNestedScrollingEnabled = false
        // This runs on every view creation, and renderList clears the rows first, so items are not
        // duplicated.
        logDetailsViewModel.renderList(args.id, args.workLogDetail)
        dataBinding.recyclerView.addItemDecoration(
            FlexibleItemDecoration(requireContext())
                .withDrawOver(true)
                .withDivider(
                    R.drawable.divider2,
                    R.layout.flexible_item_contract_detail
                )
        )
    }
}
