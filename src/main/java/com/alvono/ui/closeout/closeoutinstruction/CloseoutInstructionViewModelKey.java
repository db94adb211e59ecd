/*
 * Provides the closeout instruction view model key by returning its name, failing on null.
 */
package com.alvono.ui.closeout.closeoutinstruction;

import dagger.internal.Preconditions;

import inject.ViewModelKey;

public final class CloseoutInstructionViewModelKey implements ViewModelKey {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(CloseoutInstructionViewModelName.viewModelName());
  }
}
