/*
 * Sets a NewsBoardFragment's analytics field to the given AnalyticsEventsProvider, with no null
 * check.
 */
package com.alvono.ui.newsboard;

import app.analytics2.AnalyticsEventsProvider;

public final class NewsBoardMembersInjector {

    public static void injectViewModelFactory(NewsBoardFragment instance, AnalyticsEventsProvider viewModelFactory) {
        instance.analytics = viewModelFactory;
    }
}
