/*
 * Builds the GetConfiguration interactor by passing the job API service and preferences to
 * InteractorFactory.create.
 */
package com.alvono.ui.home;

import app.job.network.JobApiService;
import app.preferences.PreferenceManager;

import com.alvono.common.interactor.GetConfiguration;

import inject.ViewModelKey;
import dagger.internal.Preconditions;

/** Provides the interactor built by {@link InteractorFactory}, checked for null. */
public final class HomeInteractorProvider implements ViewModelKey {
  /**
   * A null result from the factory fails with an exception here instead of being returned.
   */
  public static GetConfiguration provideInteractor(InteractorFactory factory,
      JobApiService jobApiService, PreferenceManager config) {
    return Preconditions.checkNotNullFromProvides(factory.create(jobApiService, config));
  }
}
