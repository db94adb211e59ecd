/*
 * Returns the fully qualified JobDetailsViewModel class name as a fixed string key.
 */
package com.alvono.ui.jobdetails;

public final class JobDetailsViewModelKey {
  public static String getKey() {
    return "com.alvono.ui.jobdetails.JobDetailsViewModel";
  }
}
