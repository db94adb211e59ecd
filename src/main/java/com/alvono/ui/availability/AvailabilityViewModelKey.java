package com.alvono.ui.availability;

public final class AvailabilityViewModelKey implements dagger.internal.Factory {
  public static String getViewModelKey() {
    // The key is built from the class name above, so the two must stay in step.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelClassNames.getViewModelClassName());
  }

}
