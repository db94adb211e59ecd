/*
 * Supplies the splash view model's key from SplashViewModelName, checked non-null as a provided
 * value.
 */
package com.alvono.ui.splash;

import dagger.internal.Preconditions;
import inject.ViewModelKey;

public final class SplashViewModelKeyProvider implements ViewModelKey {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(SplashViewModelName.getViewModelName());
    }
}
