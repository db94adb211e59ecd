/*
 * Stores the given CompletedJobsPresenter in the fragment's presenter field, overwriting any
 * earlier value without checks.
 */
package com.alvono.ui.myjobs.compltedjobs.view;

import app.jobs.presenters.CompletedJobsPresenter;

public final class CompletedJobDetailsFragmentMembersInjector {
    public static void injectFragmentField(CompletedJobsFragment instance, CompletedJobsPresenter object) {
        instance.presenter = object;
    }
}
