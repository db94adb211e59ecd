/*
 * Sets the fragment's preferenceManager field directly from the given PreferenceManager, replacing
 * any earlier value.
 */
package com.alvono.ui.partnerpage.statDetails;

import app.preferences.PreferenceManager;

public final class StatsDetailsMembersInjector {
    public static void injectFactory(StatsDetailsFragment instance, PreferenceManager factory) {
        instance.preferenceManager = factory;
    }
}
