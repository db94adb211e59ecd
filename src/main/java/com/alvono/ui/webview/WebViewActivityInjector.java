package com.alvono.ui.webview;

import app.analytics2.AnalyticsEventsProvider;
import app.preferences.PreferenceManager;

/**
 * Implemented by the component to inject a {@link WebViewActivity}; its static setters write one
 * dependency each straight to the activity's field.
 */
public interface WebViewActivityInjector {
    void injectWebViewActivity(WebViewActivity webViewActivity);

    static void injectPreferenceManager(WebViewActivity instance, PreferenceManager preferenceManager) {
        instance.preferenceManager = preferenceManager;
    }

    static void injectWebTokenRepository(WebViewActivity instance, WebTokenRepository webTokenRepository) {
        instance.getWebToken = webTokenRepository;
    }

    static void injectAnalytics(WebViewActivity instance, AnalyticsEventsProvider analytics) {
        instance.analytics = analytics;
    }
}
