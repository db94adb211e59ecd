/*
 * Single-method interface through which a component injects a ServiceLogDetailsFragment.
 */
package com.alvono.ui.contracts.servicelogdetails;

public interface ServiceLogDetailsFragmentInjector {
    void injectFragment(ServiceLogDetailsFragment serviceLogDetailsFragment);
}
