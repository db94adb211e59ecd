package com.alvono.ui.contracts.servicelog;

import config.GetConfiguration;

import inject.ViewModelKey;

public final class ServiceLogViewModelKey implements ViewModelKey {

    public static String viewModelKey() {
        // The configuration lookup is keyed by the ViewModel class name string.
        return GetConfiguration.requireValue(ServiceLogViewModelName.viewModelClassName());
    }
}
