/*
 * Static setters that fill ActiveJobsFragment's preferenceManager and presenter fields.
 * injectPresenter takes the PreferenceManager, and injectViewPresenter takes the
 * ActiveJobsPresenter.
 */
package com.alvono.ui.myjobs.activejobs.view;

import app.preferences.PreferenceManager;

import com.alvono.ui.myjobs.activejobs.presenter.ActiveJobsPresenter;

public final class ActiveJobsViewInjections {
    public static void injectPresenter(ActiveJobsFragment injectable, PreferenceManager presenter) {
        injectable.preferenceManager = presenter;
    }

    public static void injectViewPresenter(ActiveJobsFragment injectable, ActiveJobsPresenter presenter) {
        injectable.presenter = presenter;
    }
}
