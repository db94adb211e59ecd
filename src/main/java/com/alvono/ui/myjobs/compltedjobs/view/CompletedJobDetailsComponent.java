/*
 * Contract that CompletedJobDetailsActivityHilt casts its component to in order to inject the
 * activity.
 */
package com.alvono.ui.myjobs.compltedjobs.view;

public interface CompletedJobDetailsComponent {
    void inject(CompletedJobDetailsActivity activity);
}
