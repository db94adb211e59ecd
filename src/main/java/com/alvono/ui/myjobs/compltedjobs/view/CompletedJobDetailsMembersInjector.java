/*
 * Stores the given JobDetailPresenter in the activity's presenter field; a null argument is stored
 * as is.
 */
package com.alvono.ui.myjobs.compltedjobs.view;

import app.jobs.presenters.JobDetailPresenter;

public final class CompletedJobDetailsMembersInjector {
    public static void injectActivityField(CompletedJobDetailsActivity instance, JobDetailPresenter object) {
        instance.presenter = object;
    }
}
