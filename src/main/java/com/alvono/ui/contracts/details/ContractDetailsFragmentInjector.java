/*
 * Single-method interface through which a component injects a ContractDetailsFragment.
 */
package com.alvono.ui.contracts.details;

public interface ContractDetailsFragmentInjector {
    void injectFragment(ContractDetailsFragment contractDetailsFragment);
}
