/*
 * Shows the paged service log for the job id passed in navigation arguments. When the fragment
 * first reaches the started state, refresh collects the view model's paging flow into the adapter.
 * A load-state listener switches between the loading animation, the list and the error view.
 * Tapping an item opens its details, and the log-work button opens the close-out instructions. The
 * listener is added in onViewCreated and removed in onDestroyView.
 */
package com.alvono.ui.contracts.servicelog

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.valbenex.provider.R
import com.alvono.ui.closeout.closeoutinstruction.CloseOutInstructionType
import com.alvono.ui.contracts.servicelog.adapter.PagingLoadStateAdapter
import com.alvono.ui.contracts.servicelog.adapter.ServiceLogAdapter
import com.qualaria.databinding.ServiceLogBinding
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ServiceLogFragment(override val layoutId: Int = R.layout.fragment_service_log) :
  HiltServiceLogFragment<ServiceLogViewModel, ServiceLogBinding>() {

  override val viewModel: ServiceLogViewModel by viewModels()
  private var refreshJob: Job? = null
  private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

  private val args: ServiceLogFragmentArgs by navArgs()
  /**
   * The click callback passes the job id and the tapped item on to the details screen.
   */
  val adapter: ServiceLogAdapter = ServiceLogAdapter { item, _ ->
    findNavController().navigate(
        ServiceLogFragmentDirections.actionToServiceLogDetails(args.id,
            item)
    )
  }

  init {
    // This block runs once per fragment instance, after the view exists, so refresh can read
    // dataBinding.
    lifecycleScope.launchWhenStarted { refresh() }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val binding = dataBinding as ServiceLogBinding
    binding.setViewModel(this.viewModel)
    // The footer shows paging load state at the end of the list, and its retry re-runs the failed
    // page load.
    binding.recyclerViewHistory.adapter = adapter.withLoadStateFooter(
        PagingLoadStateAdapter { adapter.retry() }
    )
    binding.recyclerViewHistory.addItemDecoration(
        FlexibleItemDecoration(requireContext()).withDrawOver(
            true
        ).withDivider(
            R.drawable.divider2
        )
    )
    viewModel.setId(args.id)
    binding.retryButton.setOnClickListener { adapter.retry() }
    // Example: a refresh ending in an Error with message "timeout" hides the list, shows the
    // empty-state layout and puts "timeout" in the error text. The animation's visibility is set
    // on the next pre-draw, not immediately.
    val listener: (CombinedLoadStates) -> Unit = {
      binding.loadingAnimationView.doOnPreDraw { _ ->
        binding.loadingAnimationView.visibility =
            if (it.source.refresh is LoadState.Loading) View.VISIBLE else View.GONE
      }
      binding.recyclerViewHistory.visibility =
          if (it.source.refresh is LoadState.NotLoading) View.VISIBLE else View.GONE
      binding.emptyStateLayout.visibility =
          if (it.source.refresh !is LoadState.Error) View.GONE else View.VISIBLE
      binding.errorTextView.text = (it.source.refresh as? LoadState.Error)?.error?.localizedMessage
    }
    adapter.addLoadStateListener(listener)
    // The same lambda instance is kept because removeLoadStateListener needs it.
    loadStateListener = listener
    binding.logWorkButton.setOnClickListener {
      findNavController().navigate(
          ServiceLogFragmentDirections.actionToCloseoutInstruction(
              CloseOutInstructionType.CONTRACT_CLOSEOUT_ADDRESS_LIST, args.id
          )
      )
    }
  }

  override fun onDestroyView() {
    // The adapter is a fragment field and outlives the view, so without this removal the listener
    // would keep updating the bindings of a destroyed view.
    loadStateListener?.let { adapter.removeLoadStateListener(it) }
    loadStateListener = null
    super.onDestroyView()
  }

  private fun refresh() {
    // Stop collecting the previous paging flow before starting a new one
    refreshJob?.cancel()
    val binding = dataBinding as ServiceLogBinding
    // Posting waits for pending layout, so the scroll to the first row applies after new data is
    // laid out.
    binding.recyclerViewHistory.post {
      scrollToTop()
    }
    // Launched in the fragment's lifecycleScope, so collection lasts until the fragment is
    // destroyed or refresh cancels it.
    refreshJob = lifecycleScope.launch {
      viewModel.pagedJobs(args.id).collect { adapter.submitData(it) }
    }
  }

  private fun scrollToTop() {
    (dataBinding as ServiceLogBinding).recyclerViewHistory.scrollToPosition(0)
  }
}
