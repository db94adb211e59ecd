package com.alvono.ui.coverage;

import config.GetConfiguration;

import inject.ViewModelKey;

public final class CoverageViewModelKey implements ViewModelKey {

    public static String viewModelKey() {
        // The configuration lookup is keyed by the ViewModel class name string.
        return GetConfiguration.requireValue(CoverageViewModelName.viewModelClassName());
    }
}
