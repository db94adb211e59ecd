/*
 * Writes the supplied JobAcceptor into MyJobsRecyclerView.acceptJob, replacing any earlier value.
 */
package com.alvono.ui.myjobs.JobRecyclerView.view;

import app.jobs2.JobAcceptor;

public final class JobRecyclerViewInjections {
    public static void injectAdapter(MyJobsRecyclerView injectable, JobAcceptor acceptJob) {
        injectable.acceptJob = acceptJob;
    }
}
