/*
 * ActiveJobsFragmentBase.inject() casts the generated component to this type, then calls
 * injectFragment with itself.
 */
package com.alvono.ui.myjobs.activejobs.view;

public interface ActiveJobsViewInjector {
    void injectFragment(ActiveJobsFragment fragment);
}
