/*
 * AvailableJobsFragmentBase.inject() casts the generated component to this type and calls
 * injectView with itself.
 */
package com.alvono.ui.myjobs.availableJobs.view;

public interface AvailableJobsViewInjector {
    void injectView(AvailableJobsFragment view);
}
