/*
 * Contract that PendingJobsActivityHilt casts its component to in order to inject the activity.
 */
package com.alvono.ui.myjobs.pendingjobs.view;

public interface PendingJobsComponent {

    void inject(PendingJobsActivity pendingJobsActivity);
}
