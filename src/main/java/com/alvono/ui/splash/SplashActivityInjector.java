/*
 * Declares the one method the component uses to fill a SplashActivity's injected members.
 */
package com.alvono.ui.splash;

public interface SplashActivityInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
