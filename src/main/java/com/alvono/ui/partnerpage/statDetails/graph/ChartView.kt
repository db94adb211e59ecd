/*
 * Lets callers feed points and x-axis label text to any chart fragment.
 */
package com.alvono.ui.partnerpage.statDetails.graph

import com.github.mikephil.charting.data.Entry

interface ChartView {
    fun setEntries(list: List<Entry>)
    fun setLabelCount(count: Int)
    fun setLabels(setOfLabels: Set<String>)
}
