/*
 * Assigns the given analytics provider directly to an EnterPhoneNumberFragment's analytics field,
 * without a null check.
 */
package com.alvono.ui.onboardingpage.enterphonenumber;

import app.analytics2.AnalyticsEventsProvider;

public final class EnterPhoneNumberFieldInjector {
  public static void injectTrackerField(EnterPhoneNumberFragment instance, AnalyticsEventsProvider trackerField) {
    instance.analytics = trackerField;
  }
}
