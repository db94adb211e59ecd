/*
 * Declares the one method the component uses to fill a StatsFragment's injected members.
 */
package com.alvono.ui.stats;

public interface StatsFragmentInjector {
    void injectStatsFragment(StatsFragment statsFragment);
}
