/*
 * Shows the stats screen. Each time the view is created it publishes an analytics event, binds the
 * view model to the layout, and sets up a horizontal, snapping list of reviews. Image buttons move
 * that list one item forward or back from the first visible position and stop at either end.
 */
package com.alvono.ui.stats

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import com.valbenex.provider.R
import com.qualaria.databinding.StatsBinding
import app.analytics.AnalyticsEvents
import app.analytics2.AnalyticsEventsProvider
import eu.davidea.flexibleadapter.databinding.BindingFlexibleAdapter
import javax.inject.Inject

/**
 * The layout can be overridden through the constructor; layoutId always returns this value.
 */
class StatsFragment(override val layoutId: Int = R.layout.fragment_stats) :
    HiltStatsFragmentBase<StatsViewModel, StatsBinding>() {
    /**
     * Hilt sets this by field injection, so it must be filled before onViewCreated reads it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analytics: AnalyticsEventsProvider
    /**
     * Lazy, so one adapter is built on first access in onViewCreated and then reused for this
     * fragment instance.
     */
    private val adapter by lazy {
        BindingFlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem<*>>()
    }
    /**
     * Casts the base class's dataBinding on every access, and throws ClassCastException if it is
     * not a StatsBinding.
     */
    private val binding: StatsBinding
        get() = dataBinding as StatsBinding

    /**
     * viewModels() scopes the model to this fragment, so it outlives configuration changes.
     */
    override val viewModel: StatsViewModel by viewModels()




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.publish(AnalyticsEvents.stats())
        binding.setViewModel(viewModel)
        binding.reviewsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // After a fling, the snap helper settles the item nearest the centre into place.
        LinearSnapHelper()
            .attachToRecyclerView(binding.reviewsRecyclerView)

        binding.reviewsRecyclerView.adapter = adapter
        binding.nextReviewImage.setOnClickListener {
            scrollToNext()
        }
        binding.prevReviewImage.setOnClickListener {
            scrollToPrevious()
        }
    }

    /**
     * With 5 items and first visible position 2, this scrolls to 3; at position 4 nothing happens.
     */
    private fun scrollToNext() {
        val mLayoutManager: LinearLayoutManager? =
            binding.reviewsRecyclerView.layoutManager as? LinearLayoutManager
        // On an empty list this is NO_POSITION (-1), which equals itemCount - 1 = -1, so the first
        // branch leaves the list still.
        val pos = mLayoutManager?.findFirstVisibleItemPosition()
        // No scroll when pos is the adapter's last index. A null pos (no LinearLayoutManager)
        // also does nothing.
        if (pos == binding.reviewsRecyclerView.adapter?.itemCount?.minus(1)) {
        } else if (pos != null) {
            binding.reviewsRecyclerView.smoothScrollToPosition(pos + 1)
        }
    }

    private fun scrollToPrevious() {
        val mLayoutManager: LinearLayoutManager? =
            binding.reviewsRecyclerView.layoutManager as? LinearLayoutManager
        val pos = mLayoutManager?.findFirstVisibleItemPosition()
        // With first visible position 3 this scrolls to 2; at 0 nothing happens.
        if (pos == 0) {
        } else if (pos != null) {
            binding.reviewsRecyclerView.smoothScrollToPosition(pos - 1)
        }
    }
}
