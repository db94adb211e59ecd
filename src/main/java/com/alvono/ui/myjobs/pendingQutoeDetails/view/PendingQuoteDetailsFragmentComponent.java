/*
 * Contract that PendingQuoteDetailsFragmentHilt casts its component to, injecting a
 * PendingQuoteDetailsFragment.
 */
package com.alvono.ui.myjobs.pendingQutoeDetails.view;

public interface PendingQuoteDetailsFragmentComponent {
    void inject(PendingQuoteDetailsFragment quoteFragment);
}
