/*
 * Shows a list of chart points as bars at their own x values, with styling set once in
 * onViewCreated and data replaced by setEntries. setLabelCount sets where the x axis ends rather
 * than how many labels it draws. setLabels names each whole x position by index into the label
 * set, falling back to a one-based number. A ValueMarkerView pops up over a tapped bar.
 */
package com.alvono.ui.partnerpage.statDetails.graph

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.valbenex.provider.R
import com.qualaria.databinding.BarChartBaseBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerticalBarChartFragment @JvmOverloads constructor(override val layoutId: Int = R.layout.fragment_bar_chart_vertical): PieChartHiltFragment<BarChartViewModel, BarChartBaseBinding>(), ChartView {

    override val viewModel: BarChartViewModel by viewModels()
    private val accentColor = Color.rgb(53, 118, 90)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureVerticalBarChart()
    }

    private fun configureVerticalBarChart() {
        with(dataBinding.chart) {
            setDrawGridBackground(false)
            description.isEnabled = false
            setDrawBarShadow(true)
            setDrawGridBackground(false)
            setDrawValueAboveBar(false)
            // Unlike the horizontal chart, no extra padding is added at the ends of the x axis for
            // the outer bars.
            setFitBars(false)

            xAxis?.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                setDrawAxisLine(false)
                setDrawLabels(true)
                // Whole-number steps keep each label on a bar position, since entries sit at their
                // unscaled x values.
                granularity = 1f
                isGranularityEnabled = true
                textColor = accentColor
                textSize = 8f
            }


            axisLeft.apply {
                isEnabled = true
                setDrawGridLines(false)
                setDrawAxisLine(false)
                axisMinimum = 0f
            }

            axisRight.isEnabled = false
            legend.isEnabled = false
            setDoubleTapToZoomEnabled(false)

            val marker = ValueMarkerView(requireContext())
            marker.chartView = dataBinding.chart
            dataBinding.chart.marker = marker
        }
    }

    override fun setEntries(list: List<Entry>) {
        dataBinding.chart.clear()

        // x values pass through unchanged, so the labels from setLabels line up only with bars at
        // whole-number x.
        val entries = list.map { entry ->
            BarEntry(entry.x, entry.y)
        }
        val set1: BarDataSet
        set1 = BarDataSet(entries, "")
        set1.setDrawValues(true)
        set1.isHighlightEnabled = true
        set1.color = accentColor
        set1.valueTextColor = Color.WHITE
        set1.valueTextSize = 6f
        set1.barShadowColor = Color.rgb(238, 246, 244)
        set1.highLightColor = accentColor


        val dataSet = BarData(set1)
        // 0.9 of each one-unit slot is bar, leaving a 0.1 gap between bars at consecutive x
        // values.
        dataSet.barWidth = 0.9f
        dataBinding.chart.data = dataSet
        dataBinding.chart.animateY(1500)
        dataBinding.chart.invalidate()
    }

    override fun setLabelCount(count: Int) {
        // Example: a count of 7 ends the axis at x = 7, so bars at x = 0 through 6 fit, including
        // the right half of the last one.
        dataBinding.chart.xAxis.axisMaximum = count.toFloat()
        dataBinding.chart.invalidate()
    }

    override fun setLabels(setOfLabels: Set<String>) {
        // Example: with three labels, x = 1 shows the second label, and x = 4 has no label, so it
        // shows "5".
        dataBinding.chart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                return setOfLabels.elementAtOrNull(value.toInt()) ?: "${value.toInt() + 1}"
            }
        }
        dataBinding.chart.invalidate()
    }
}
