package com.alvono.ui.profile.view;

/**
 * Injects {@link ProfileFragment}.
 */
public interface ProfileViewInjector {
    /** Injects this Fragment. */
    void injectFragment(ProfileFragment fragment);
}
