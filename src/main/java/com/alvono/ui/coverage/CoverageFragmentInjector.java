/*
 * Single-method interface through which a component injects a CoverageFragment.
 */
package com.alvono.ui.coverage;

public interface CoverageFragmentInjector {
    void injectFragment(CoverageFragment coverageFragment);
}
