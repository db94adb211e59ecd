/*
 * Returns the qualified class name that keys the resend-email view model.
 */
package com.alvono.ui.closeout.email;

public final class ResendEmailViewModelName {
  public static String viewModelName() {
    return "com.alvono.ui.closeout.email.ResendEmailViewModel";
  }
}
