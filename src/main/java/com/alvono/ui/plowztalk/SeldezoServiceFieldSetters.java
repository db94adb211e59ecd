/*
 * Static setters write an event bus and an analytics provider straight into a
 * SeldezoForeGroundService's fields, so those fields must be reachable from this package.
 */
package com.alvono.ui.plowztalk;

import app.analytics2.AnalyticsEventsProvider;

/**
 * Sets the injected fields of {@link SeldezoForeGroundService}.
 */
public final class SeldezoServiceFieldSetters {
    public static void setServiceDependency(SeldezoForeGroundService service, ValbenexTalkEventBus valbenexTalkEventBus) {
        service.valbenexTalkEventBus = valbenexTalkEventBus;
    }

    public static void setAnalytics(SeldezoForeGroundService service, AnalyticsEventsProvider analytics) {
        service.analytics = analytics;
    }
}
