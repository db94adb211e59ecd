/*
 * Supplies the view model key from ViewModelClassNames, failing if that provider returns null.
 */
package com.alvono.ui.availability;

public final class AvailabilityViewModelKey implements inject.ViewModelKey {
  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelClassNames.getViewModelClassName());
  }

}
