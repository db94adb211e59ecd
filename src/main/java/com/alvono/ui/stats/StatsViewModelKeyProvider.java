package com.alvono.ui.stats;

import lookup.ViewModelKeyHelper;
import binding.ViewModelKey;

public final class StatsViewModelKeyProvider implements ViewModelKey {
    public static String getViewModelKey() {
        // The key is derived from the name, so renaming changes it.
        return ViewModelKeyHelper.keyFor(StatsViewModelName.getViewModelName());
    }
}
