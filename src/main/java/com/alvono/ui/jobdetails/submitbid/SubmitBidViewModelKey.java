/*
 * Returns the fully qualified SubmitBidViewModel class name as a fixed string key.
 */
package com.alvono.ui.jobdetails.submitbid;

public final class SubmitBidViewModelKey {
  public static String getKey() {
    return "com.alvono.ui.jobdetails.submitbid.SubmitBidViewModel";
  }
}
