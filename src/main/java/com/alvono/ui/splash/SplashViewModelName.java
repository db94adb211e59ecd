/*
 * Returns the fully qualified class-name string used as the splash view model's key.
 */
package com.alvono.ui.splash;

public final class SplashViewModelName {
    public static String getViewModelName() {
        return "com.alvono.ui.splash.SplashViewModel";
    }
}
