/*
 * Returns the fully qualified AvailabilityViewModel class name as a string.
 */
package com.alvono.ui.availability;

public final class ViewModelClassNames {
  public static String getViewModelClassName() {
    return "com.alvono.ui.availability.AvailabilityViewModel";
  }

}
