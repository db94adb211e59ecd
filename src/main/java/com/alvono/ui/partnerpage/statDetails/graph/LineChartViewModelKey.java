/*
 * Returns LineChartViewModelName's class name as the key; checkNotNullFromProvides throws
 * NullPointerException if it is null.
 */
package com.alvono.ui.partnerpage.statDetails.graph;

public final class LineChartViewModelKey implements inject.ViewModelKey {
    public static String getViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(LineChartViewModelName.getViewModelClassName());
    }
}
