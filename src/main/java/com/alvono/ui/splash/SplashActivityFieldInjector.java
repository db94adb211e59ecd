/*
 * Static setters that each write one injected dependency, the analytics provider or the app update
 * helper, into a SplashActivity field.
 */
package com.alvono.ui.splash;

import app.analytics2.AnalyticsEventsProvider;

import com.valbenex.common.base.AppUpdateHelper;

public final class SplashActivityFieldInjector {
    public static void injectAnalytics(SplashActivity splashActivity, AnalyticsEventsProvider analyticsEventsProvider) {
        splashActivity.analytics = analyticsEventsProvider;
    }

    public static void injectAppUpdateHelper(SplashActivity splashActivity, AppUpdateHelper appUpdateHelper) {
        splashActivity.appUpdateHelper = appUpdateHelper;
    }
}
