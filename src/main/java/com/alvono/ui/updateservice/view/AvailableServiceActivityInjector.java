/*
 * Declares the one method the component uses to fill an AvailableServiceActivity's injected
 * members.
 */
package com.alvono.ui.updateservice.view;

public interface AvailableServiceActivityInjector {
    void injectAvailableServiceActivity(AvailableServiceActivity availableServiceActivity);
}
