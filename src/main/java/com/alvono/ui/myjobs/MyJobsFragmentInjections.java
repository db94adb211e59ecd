/*
 * Static setters that each write one dependency into a MyJobsFragment field: analytics, interactor
 * and repository. They do no null checks, so the caller decides both the values and the order.
 */
package com.alvono.ui.myjobs;

import app.analytics2.AnalyticsEventsProvider;

import com.alvono.common.interactor.GetConfiguration;
import com.alvono.repo.JobRepository;

public final class MyJobsFragmentInjections {
    public static void injectPresenter(MyJobsFragment injectable, AnalyticsEventsProvider presenter) {
        injectable.analytics = presenter;
    }

    public static void injectInteractor(MyJobsFragment injectable, GetConfiguration interactor) {
        injectable.interactor = interactor;
    }

    public static void injectRepository(MyJobsFragment injectable, JobRepository repository) {
        injectable.repository = repository;
    }
}
