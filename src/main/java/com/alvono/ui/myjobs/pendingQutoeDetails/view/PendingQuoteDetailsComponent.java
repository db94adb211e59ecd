/*
 * Contract that PendingQuoteDetailsActivityHilt casts its component to in order to inject the
 * activity.
 */
package com.alvono.ui.myjobs.pendingQutoeDetails.view;

public interface PendingQuoteDetailsComponent {
    void inject(PendingQuoteDetailsActivity activity);
}
