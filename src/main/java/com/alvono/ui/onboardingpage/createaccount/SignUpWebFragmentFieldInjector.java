/*
 * Static setters that assign an analytics provider and a GetAnonymousId interactor to a
 * SignUpWebFragment's fields.
 */
package com.alvono.ui.onboardingpage.createaccount;

import app.analytics2.AnalyticsEventsProvider;

import com.alvono.common.interactor.GetAnonymousId;

public final class SignUpWebFragmentFieldInjector {
  /**
   * Writes the field directly, so it must stay visible to this package.
   */
  public static void injectTrackerField(SignUpWebFragment instance, AnalyticsEventsProvider trackerField) {
    instance.analytics = trackerField;
  }

  public static void injectInteractorField(SignUpWebFragment instance, GetAnonymousId InteractorField) {
    instance.getAnonymousId = InteractorField;
  }
}
