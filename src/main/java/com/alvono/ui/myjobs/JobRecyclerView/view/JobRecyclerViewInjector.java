/*
 * JobRecyclerViewBase.inject() casts the generated component to this type and calls injectView
 * once.
 */
package com.alvono.ui.myjobs.JobRecyclerView.view;

public interface JobRecyclerViewInjector {
    void injectView(MyJobsRecyclerView view);
}
