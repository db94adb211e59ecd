/*
 * Declares the one method through which the component fills an UpSellFragment's injected members.
 */
package com.alvono.ui.upsell;

public interface UpSellFragmentInjector {
    void injectUpSellFragment(UpSellFragment upSellFragment);
}
