/*
 * Shows a list of chart points as evenly spaced bars, each labelled with text from a
 * caller-supplied set. onViewCreated styles the chart once, and setEntries and setLabels then act
 * on that same dataBinding.chart. setEntries spreads the points two x units apart, and setLabels
 * installs a formatter that reverses that spacing to find each bar's label, so the two must keep
 * the same mapping. Tapping a bar shows a ValueMarkerView with its value.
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
class HorizontalBarChartFragment @JvmOverloads constructor(override val layoutId: Int = R.layout.fragment_bar_chart): BarChartHiltFragment<BarChartViewModel, BarChartBaseBinding>(), ChartView {


    override val viewModel: BarChartViewModel by viewModels()
    private val accentColor = Color.rgb(53, 118, 90)
    private val lineWidth: Float by lazy {
        resources.getDimension(R.dimen._1sdp)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureHorizontalBarChart()
    }

    private fun configureHorizontalBarChart() {
        with(dataBinding.chart) {
            setDrawGridBackground(false)
            description.isEnabled = false
            setDrawBarShadow(true)
            setDrawGridBackground(false)
            setDrawValueAboveBar(false)
            setFitBars(true)

            xAxis?.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                setDrawAxisLine(false)
                setDrawLabels(true)
                // A step of 2 matches the two-unit bar spacing from setEntries, so axis labels
                // land on bar positions rather than between them.
                granularity = 2f
                textColor = accentColor
                textSize = 8f
                // Bars are one unit wide and the first is centred at x = 2, so it spans 1.5 to
                // 2.5; starting the axis at 1 leaves a half-unit gap before it.
                axisMinimum = 1f
            }


            axisLeft.apply {
                isEnabled = true
                setDrawGridLines(false)
                setDrawAxisLine(false)
                axisMinimum = 0f
                granularity = 1f
                isGranularityEnabled = true
            }

            axisRight.isEnabled = false
            legend.isEnabled = false
            setDoubleTapToZoomEnabled(false)

            // The marker gets a reference to the chart so it can position itself against it when a
            // bar is highlighted.
            val marker = ValueMarkerView(requireContext())
            marker.chartView = dataBinding.chart
            dataBinding.chart.marker = marker
        }
    }

    override fun setEntries(list: List<Entry>) {
        // Resets the chart, including earlier data and highlights, before the new set is
        // installed.
        dataBinding.chart.clear()

        // Bars sit two units apart, the first one at x = 2
        val entries = list.map { entry ->
            BarEntry(2f * entry.x + 2, entry.y)
        }
        val set1: BarDataSet
        set1 = BarDataSet(entries, "")
        set1.setDrawValues(true)
        set1.isHighlightEnabled = true
        set1.color = accentColor
        set1.valueTextColor = Color.WHITE
        set1.valueTextSize = 10f
        set1.barShadowColor = Color.rgb(238, 246, 244)
        set1.highLightColor = accentColor


        val dataSet = BarData(set1)
        // A width of 1 against a spacing of 2 leaves a one-unit gap between neighbouring bars.
        dataSet.barWidth = 1f
        dataBinding.chart.data = dataSet
        dataBinding.chart.animateY(1500)
        dataBinding.chart.invalidate()
    }

    override fun setLabelCount(count: Int) {
        //Don't use for HorizontalBarChart
    }

    override fun setLabels(setOfLabels: Set<String>) {
        // Example: the bar for entry x = 3 sits at 8, and 8 / 2 - 1 = 3 picks the fourth label in
        // the set's iteration order; positions with no matching label show the raw float, such as
        // "12.0".
        dataBinding.chart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                // Maps the bar position back to the label index
                return setOfLabels.elementAtOrNull((value / 2f - 1).toInt()) ?: "$value"
            }
        }
        dataBinding.chart.invalidate()
    }

}
