package com.alvono.ui.reference;

import lookup.ViewModelKeyHelper;
import binding.ViewModelKey;

public final class ReferenceViewModelKeyProvider implements ViewModelKey {
    /**
     * The key is derived from the name, so renaming changes it.
     */
    public static String getViewModelKey() {
        return ViewModelKeyHelper.keyFor(ReferenceViewModelName.getViewModelName());
    }
}
