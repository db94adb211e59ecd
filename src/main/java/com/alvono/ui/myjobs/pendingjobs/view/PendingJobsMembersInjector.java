/*
 * Stores the given PendingQuotesPresenter in the activity's presenter field, replacing any
 * previous value.
 */
package com.alvono.ui.myjobs.pendingjobs.view;

import quotes.PendingQuotesPresenter;

public final class PendingJobsMembersInjector {

    public static void injectActivityField(PendingJobsActivity instance, PendingQuotesPresenter object) {
        instance.presenter = object;
    }
}
