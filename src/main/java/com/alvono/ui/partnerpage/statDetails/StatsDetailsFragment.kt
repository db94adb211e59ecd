/*
 * Shows one stats entry as a chart in a child fragment above a single-selection list of rows, plus
 * a primary button. The view model supplies every value as LiveData. Its chart type picks which
 * chart fragment fills the container, and its chart data, ids and count are then pushed into
 * whatever ChartView sits there. A row click goes to the view model, which sends back the selected
 * position for the list and new data for the chart. The observers are registered before loadStats
 * runs, so its results reach the screen.
 */
package com.alvono.ui.partnerpage.statDetails

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.transition.MaterialContainerTransform
import com.valbenex.provider.R
import com.qualaria.databinding.StatsDetailsBinding
import com.alvono.ui.partnerpage.statDetails.graph.ChartView
import com.alvono.ui.partnerpage.statDetails.graph.HorizontalBarChartFragment
import com.alvono.ui.partnerpage.statDetails.graph.LineChartFragment
import com.alvono.ui.partnerpage.statDetails.graph.VerticalBarChartFragment
import dagger.hilt.android.AndroidEntryPoint
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.SelectableAdapter
import eu.davidea.flexibleadapter.databinding.BindingFlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import javax.inject.Inject
import app.preferences.PreferenceManager

@AndroidEntryPoint
class StatsDetailsFragment(
    override val layoutId: Int = R.layout.fragment_stat_details
) : StatsDetailsHiltFragment<StatsDetailsViewModel, StatsDetailsBinding>(), FlexibleAdapter.OnItemClickListener {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    override val viewModel by viewModels<StatsDetailsViewModel>()
    private val navArgs by navArgs<StatsDetailsFragmentArgs>()
    /**
     * Built once per fragment instance and reused if the view is recreated. SINGLE mode keeps at
     * most one row selected, and clicks come back to onItemClick.
     */
    private val adapter by lazy {
        BindingFlexibleAdapter<IFlexible<*>>().apply {
            mItemClickListener = this@StatsDetailsFragment
            mode = SelectableAdapter.Mode.SINGLE
        }
    }

    /**
     * Looks up whatever is in the chart container each time it is read. It is null until a chart
     * fragment has been committed there, and the pushes below are skipped in that case.
     */
    private val graphFragment: ChartView?
        get() = childFragmentManager.findFragmentById(dataBinding.fragmentContainer.id)
                as? ChartView

    override fun onItemClick(view: View?, position: Int): Boolean {
        // Returning false leaves the click unhandled. Only a row not already selected reaches the
        // view model.
        if (adapter.isSelected(position)) return false
        viewModel.selectItem(position)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The incoming shared element morphs within the nav host's drawing area with no scrim.
        // Both ends use the same 4-pixel corners, so only the bounds change.
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            drawingViewId = R.id.nav_host_fragment
            scrimColor = Color.TRANSPARENT
            startShapeAppearanceModel = ShapeAppearanceModel().withCornerSize(4.0f)
            endShapeAppearanceModel = ShapeAppearanceModel().withCornerSize(4.0f)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bind the view model to the layout
        dataBinding.setViewModel(viewModel)

        // Replaces the chart on every emission. A value of 2 gives a horizontal bar chart and 3 a
        // vertical one. Any other value, null included, gives a line chart.
        viewModel.chartType.observe(viewLifecycleOwner) {
            val fragment =
                when (it) {
                    2 -> HorizontalBarChartFragment()
                    3 -> VerticalBarChartFragment()
                    else -> LineChartFragment()
                }
            childFragmentManager.commit {
                replace(dataBinding.fragmentContainer.id, fragment)
            }
        }

        viewModel.chartData.observe(viewLifecycleOwner) {
            // A null list, such as from an item without stats, leaves the current chart as it is.
            it ?: return@observe
            graphFragment?.setEntries(it)
        }

        viewModel.selectedIds.observe(viewLifecycleOwner) {
            graphFragment?.setLabels(it)
        }

        viewModel.selectedCount.observe(viewLifecycleOwner) {
            graphFragment?.setLabelCount(it)
        }

        dataBinding.recyclerView.adapter = this.adapter
        // Runs on every view creation, so returning to this screen fetches again. The observers
        // above are already in place for its results.
        viewModel.loadStats(navArgs.statResponse)

        viewModel.title.observe(viewLifecycleOwner) {
            setToolbarTitle(it)
        }

        // A negative position, such as the initial -1, clears the list's selection first.
        viewModel.selectedPosition.observe(viewLifecycleOwner) {
            if (it < 0) adapter.clearSelection()
            adapter.toggleSelection(it)
        }

        viewModel.items.observe(viewLifecycleOwner) {
            adapter.updateDataSet(it)
        }

        // Action type 1 shares the website link, 2 opens it
        dataBinding.primaryButton.setOnClickListener {
            if (viewModel.selectedTab.value?.actionType == 1) {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(
                        Intent.EXTRA_TEXT,
                        preferenceManager.providerProfile?.partnerPageConfiguration?.websiteUrl
                    )
                    type = "text/plain"
                }
                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivity(shareIntent)
            } else if (viewModel.selectedTab.value?.actionType == 2) {
                // Reached only for type 2, and nothing opens when no website URL is stored. For
                // any other type, or before a tab has loaded, the click does nothing.
                val websiteUrl = preferenceManager.providerProfile?.partnerPageConfiguration?.websiteUrl
                websiteUrl?.let {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
            }
        }
    }
}
