/*
 * Stores the given QuotePresenter in the fragment's presenter field without any checks.
 */
package com.alvono.ui.myjobs.pendingQutoeDetails.view;

import app.quote.presenter.QuotePresenter;

public final class PendingQuoteDetailsFragmentMembersInjector {

    public static void injectFragmentField(PendingQuoteDetailsFragment instance, QuotePresenter object) {
        instance.presenter = object;
    }
}
