/*
 * Receives a StatsDetailsFragment to inject; StatsDetailsHiltFragment casts its component to this
 * type.
 */
package com.alvono.ui.partnerpage.statDetails;

public interface StatsDetailsFragmentInjector {
    void inject(StatsDetailsFragment fragment);
}
