/*
 * Lets the base class inject a CloseoutInstructionFragment through its component.
 */
package com.alvono.ui.closeout.closeoutinstruction;

public interface CloseoutInstructionFragmentInjector {
    public void inject(CloseoutInstructionFragment closeoutInstructionFragment);
}
