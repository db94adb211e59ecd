/*
 * Supplies the fully qualified ViewModel class name as a fixed string.
 */
package com.alvono.ui.partnerpage.statDetails.graph;

public final class LineChartViewModelName {
    public static String getViewModelClassName() {
        return "com.alvono.ui.partnerpage.statDetails.graph.LineChartViewModel";
    }
}
