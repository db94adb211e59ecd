/*
 * Receives a VerticalBarChartFragment to inject; PieChartHiltFragment casts its component to this
 * type.
 */
package com.alvono.ui.partnerpage.statDetails.graph;

public interface PieChartFragmentInjector {
    void inject(VerticalBarChartFragment verticalBarChartFragment);
}
