package com.alvono.ui.profile;

/**
 * Injects {@link ProfileSummaryFragment}.
 */
public interface ProfileFragmentInjector {
    /** Injects Fragment. */
    void injectFragment(ProfileSummaryFragment fragment);
}
