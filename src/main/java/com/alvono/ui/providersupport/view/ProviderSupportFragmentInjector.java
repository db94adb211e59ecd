package com.alvono.ui.providersupport.view;

/**
 * Injects {@link ProviderSupportFragment}.
 */
public interface ProviderSupportFragmentInjector {
    /** Injects this Fragment. */
    void injectFragment(ProviderSupportFragment chatFragment);
}
