package com.alvono.ui.profile.view;

import app.analytics2.AnalyticsEventsProvider;
import app.profile2.ProfilePresenter;

/**
 * Sets the injected fields of {@link ProfileFragment}.
 */
public final class ProfileFragmentFieldSetters {
    /**
     * Assigns only fragment.analytics, by direct write with no null check.
     */
    public static void setViewModelFactory(ProfileFragment fragment, AnalyticsEventsProvider analytics) {
        fragment.analytics = analytics;
    }

    /**
     * Assigns fragment.presenter directly; the field must be visible to this package.
     */
    public static void setProfileDependency(ProfileFragment fragment, ProfilePresenter presenter) {
        fragment.presenter = presenter;
    }
}
