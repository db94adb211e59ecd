package com.alvono.ui.availability;

public final class AvailabilityViewModelKey implements i7.a_2 {
  public static String getViewModelKey() {
    // The key is built from the class name above, so the two must stay in step.
    return d7.e_2.d(ViewModelClassNames.getViewModelClassName());
  }

}
