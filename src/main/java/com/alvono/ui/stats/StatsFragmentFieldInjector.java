/*
 * A static setter that stores the analytics provider into a StatsFragment's analytics field.
 */
package com.alvono.ui.stats;

import app.analytics2.AnalyticsEventsProvider;

public final class StatsFragmentFieldInjector {
    public static void injectAnalytics(StatsFragment statsFragment, AnalyticsEventsProvider analyticsEventsProvider) {
        statsFragment.analytics = analyticsEventsProvider;
    }
}
