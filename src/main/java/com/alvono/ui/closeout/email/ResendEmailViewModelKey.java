/*
 * Supplies the resend-email view model key by returning its name string, failing if null.
 */
package com.alvono.ui.closeout.email;

import dagger.internal.Preconditions;

import inject.ViewModelKey;

public final class ResendEmailViewModelKey implements ViewModelKey {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(ResendEmailViewModelName.viewModelName());
  }
}
