/*
 * Single-method interface through which a component injects a ServiceLogFragment.
 */
package com.alvono.ui.contracts.servicelog;

public interface ServiceLogFragmentInjector {
    void injectFragment(ServiceLogFragment serviceLogFragment);
}
