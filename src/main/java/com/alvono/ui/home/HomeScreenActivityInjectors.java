/*
 * Static setters that put the analytics provider and user repository straight into
 * HomeScreenActivity fields, with no null checks.
 */
package com.alvono.ui.home;

import app.analytics2.AnalyticsEventsProvider;

import com.alvono.repo.UserRepository;

public final class HomeScreenActivityInjectors {
  public static void injectAnalytics(HomeScreenActivity instance, AnalyticsEventsProvider analytics) {
    instance.analytics = analytics;
  }

  public static void injectRepository(HomeScreenActivity instance, UserRepository repository) {
    instance.repository = repository;
  }
}
