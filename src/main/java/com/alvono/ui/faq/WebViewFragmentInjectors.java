/*
 * Static setters that write each dependency straight into a WebViewFragment field, which must
 * therefore be visible from this package.
 */
package com.alvono.ui.faq;

import app.preferences.PreferenceManager;

import com.alvono.ui.webview.WebTokenRepository;

public final class WebViewFragmentInjectors {
  public static void injectNavigator(WebViewFragment instance, WebTokenRepository navigator) {
    instance.getWebToken = navigator;
  }

  public static void injectAnalytics(WebViewFragment instance, PreferenceManager analytics) {
    instance.preferenceManager = analytics;
  }
}
