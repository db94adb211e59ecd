/*
 * Static setters write an analytics provider, a preference manager and a presenter directly into a
 * ProviderSupportFragment's fields, which must be visible from this package.
 */
package com.alvono.ui.providersupport.view;

import app.analytics2.AnalyticsEventsProvider;
import app.preferences.PreferenceManager;
import providersupport.ProviderSupportPresenter;

/**
 * Sets the injected fields of {@link ProviderSupportFragment}.
 */
public final class ProviderSupportFieldSetters {
    /**
     * Stores the analytics provider in the fragment's analytics field.
     */
    public static void setSessionFactory(ProviderSupportFragment chatFragment, AnalyticsEventsProvider analytics) {
        chatFragment.analytics = analytics;
    }

    /**
     * Assigns chatFragment.prefs directly.
     */
    public static void setChatDependency(ProviderSupportFragment chatFragment, PreferenceManager prefs) {
        chatFragment.prefs = prefs;
    }

    /**
     * Stores the support presenter in the fragment's presenter field.
     */
    public static void setNetworkDependency(ProviderSupportFragment chatFragment, ProviderSupportPresenter presenter) {
        chatFragment.presenter = presenter;
    }
}
