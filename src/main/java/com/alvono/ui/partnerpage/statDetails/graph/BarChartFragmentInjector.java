/*
 * Receives a HorizontalBarChartFragment to inject; BarChartHiltFragment casts its component to
 * this.
 */
package com.alvono.ui.partnerpage.statDetails.graph;

public interface BarChartFragmentInjector {
    void inject(HorizontalBarChartFragment fragment);
}
