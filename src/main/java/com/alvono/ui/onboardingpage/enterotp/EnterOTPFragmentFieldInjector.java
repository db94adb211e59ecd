/*
 * Assigns the given analytics provider directly to an EnterOTPFragment's analytics field, without
 * a null check.
 */
package com.alvono.ui.onboardingpage.enterotp;

import app.analytics2.AnalyticsEventsProvider;

public final class EnterOTPFragmentFieldInjector {
  public static void injectTrackerField(EnterOTPFragment instance, AnalyticsEventsProvider trackerField) {
    instance.analytics = trackerField;
  }
}
