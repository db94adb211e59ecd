/*
 * Plots a list of chart points as a smoothed line with a dot at each point, on a pale background.
 * onViewCreated styles the axes and attaches a ValueMarkerView once. setEntries then replaces the
 * data, setLabelCount controls how many x-axis labels are drawn, and setLabels maps each x
 * position straight to a label by index. Unlike the bar charts, entries keep their own x values.
 */
package com.alvono.ui.partnerpage.statDetails.graph

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.valbenex.provider.R
import com.qualaria.databinding.LineChartBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LineChartFragment @JvmOverloads constructor(override val layoutId: Int = R.layout.fragment_line_chart): LineChartHiltFragment<LineChartViewModel, LineChartBinding>(),
    ChartView {


    override val viewModel: LineChartViewModel by viewModels()
    private val accentColor = Color.rgb(53, 118, 90)
    /**
     * Lazy because reading resources needs the fragment attached to a context; it is first read in
     * setEntries, after the view exists.
     */
    private val lineWidth: Float by lazy {
        resources.getDimension(R.dimen._1sdp)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureLineChart()
    }

    private fun configureLineChart() {
        with(dataBinding.chart) {
            setDrawGridBackground(false)
            setBackgroundColor(Color.rgb(238, 246, 244))
            description.isEnabled = false

            xAxis.apply {
                isEnabled = true
                axisMinimum = 0f
                position = XAxis.XAxisPosition.BOTTOM
                setDrawLabels(true)
                setDrawGridLines(true)
                textColor = accentColor
                axisLineColor = Color.parseColor("#33abc5ba")
                // A step of 1 keeps labels on whole x values, which is what the index lookup in
                // setLabels expects.
                granularity = 1f
                isGranularityEnabled = true
            }

            axisLeft.apply {
                isEnabled = true
                axisMinimum = 0f
                setDrawLabels(true)
                setDrawGridLines(true)
                setDrawAxisLine(false)
                granularity = 1f
                isGranularityEnabled = true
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
        val dataSet = LineDataSet(list, "")

        // Draws the line as a cubic curve through the points; the low 0.2 intensity keeps the
        // curve close to the straight segments between them.
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        dataSet.setDrawValues(false)
        dataSet.cubicIntensity = 0.2f
        dataSet.setDrawFilled(false)
        dataSet.color = accentColor
        dataSet.highLightColor = accentColor
        dataSet.fillAlpha = 100
        // Dot sizes scale with the line width: with a line width of 3 px, for example, dots get
        // radius 3.6 and hole radius 2.25.
        dataSet.circleRadius = 1.2f * lineWidth
        dataSet.circleHoleRadius = 0.75f * lineWidth
        dataSet.fillColor = Color.rgb(217, 185, 94)
        dataSet.setCircleColor(accentColor)
        dataSet.setDrawCircles(true)
        dataSet.lineWidth = lineWidth

        dataBinding.chart.data = LineData(dataSet)
        dataBinding.chart.animateXY(1500, 1500)
        dataBinding.chart.invalidate()
    }

    override fun setLabelCount(count: Int) {
        // The library treats this count as a target it may adjust, not a forced number of labels.
        dataBinding.chart.xAxis.labelCount = count
        dataBinding.chart.invalidate()
    }

    override fun setLabels(setOfLabels: Set<String>) {
        // Example: a value of 2.0 shows the third label in the set's iteration order; values past
        // the end show the raw float, such as "7.0".
        dataBinding.chart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                return setOfLabels.elementAtOrNull(value.toInt()) ?: "$value"
            }
        }
        dataBinding.chart.invalidate()

    }

}
