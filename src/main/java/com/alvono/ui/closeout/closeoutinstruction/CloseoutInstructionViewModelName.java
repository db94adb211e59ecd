/*
 * Returns the qualified class name that keys the closeout instruction view model.
 */
package com.alvono.ui.closeout.closeoutinstruction;

public final class CloseoutInstructionViewModelName {
  public static String viewModelName() {
    return "com.alvono.ui.closeout.closeoutinstruction.CloseoutInstructionViewModel";
  }
}
