package com.alvono.ui.partnerpage.statDetails.graph;

public final class LineChartViewModelKey implements i7.a_2 {
    /**
     * The key is derived from the class-name string, so changing that string changes the key.
     */
    public static String getViewModelKey() {
        return d7.e_2.d(LineChartViewModelName.getViewModelClassName());
    }
}
