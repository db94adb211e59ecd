/*
 * Declares the single method that injects members into a NewsDetailsFragment.
 */
package com.alvono.ui.newsboard.newsdetails;

public interface NewsDetailsInjector {
    void inject(NewsDetailsFragment newsdetailsfragment);
}
