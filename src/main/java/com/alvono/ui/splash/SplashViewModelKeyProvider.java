package com.alvono.ui.splash;

import lookup.ViewModelKeyHelper;
import binding.ViewModelKey;

public final class SplashViewModelKeyProvider implements ViewModelKey {
    /**
     * The key is derived from the name, so renaming changes it.
     */
    public static String getViewModelKey() {
        return ViewModelKeyHelper.keyFor(SplashViewModelName.getViewModelName());
    }
}
