/*
 * Static setters that each assign one dependency to a PushMessagingService field: analytics,
 * mPrefs or userRepository. They do no checks, so a null argument leaves the field null.
 */
package com.alvono.ui.fcm;

import app.analytics2.AnalyticsEventsProvider;
import app.preferences.PreferenceManager;

import com.alvono.repo.UserRepository;

public final class PushMessagingServiceInjectors {
  public static void injectListener(PushMessagingService instance, AnalyticsEventsProvider listener) {
    instance.analytics = listener;
  }

  public static void injectConfig(PushMessagingService instance, PreferenceManager config) {
    instance.mPrefs = config;
  }

  public static void injectRepository(PushMessagingService instance, UserRepository repository) {
    instance.userRepository = repository;
  }
}
