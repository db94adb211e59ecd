/*
 * Returns the fully qualified class-name string used as the stats view model's key.
 */
package com.alvono.ui.stats;

public final class StatsViewModelName {
    public static String getViewModelName() {
        return "com.alvono.ui.stats.StatsViewModel";
    }
}
