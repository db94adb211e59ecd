/*
 * Declares the one method through which the component fills a ReferenceFragment's injected
 * members.
 */
package com.alvono.ui.reference;

public interface ReferenceFragmentInjector {
    void injectReferenceFragment(ReferenceFragment referenceFragment);
}
