package com.alvono.ui.upsell;

import lookup.ViewModelKeyHelper;
import binding.ViewModelKey;

public final class UpSellViewModelKeyProvider implements ViewModelKey {
    public static String getViewModelKey() {
        // The key is derived from the name, so renaming changes it.
        return ViewModelKeyHelper.keyFor(UpSellViewModelName.getViewModelName());
    }
}
