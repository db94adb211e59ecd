/*
 * Single static setter that writes the supplied AvailableJobsPresenter into
 * AvailableJobsFragment's presenter field, replacing any earlier value.
 */
package com.alvono.ui.myjobs.availableJobs.view;

import com.alvono.ui.myjobs.availableJobs.presenter.AvailableJobsPresenter;

public final class AvailableJobsViewInjections {
    public static void injectPresenter(AvailableJobsFragment injectable, AvailableJobsPresenter presenter) {
        injectable.presenter = presenter;
    }
}
