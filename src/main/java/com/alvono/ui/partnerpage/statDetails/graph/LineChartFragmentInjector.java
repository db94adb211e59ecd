/*
 * Receives a LineChartFragment to inject; LineChartHiltFragment casts its component to this type.
 */
package com.alvono.ui.partnerpage.statDetails.graph;

public interface LineChartFragmentInjector {
    void inject(LineChartFragment lineChartFragment);
}
