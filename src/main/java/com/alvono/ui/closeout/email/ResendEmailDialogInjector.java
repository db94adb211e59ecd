/*
 * Entry point that injects a ResendEmailDialog from the component the base class holds.
 */
package com.alvono.ui.closeout.email;

public interface ResendEmailDialogInjector {
    void inject(ResendEmailDialog fragment);
}
