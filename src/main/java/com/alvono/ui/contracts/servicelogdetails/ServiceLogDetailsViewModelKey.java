package com.alvono.ui.contracts.servicelogdetails;

import config.GetConfiguration;

import inject.ViewModelKey;

public final class ServiceLogDetailsViewModelKey implements ViewModelKey {

    public static String viewModelKey() {
        // The configuration lookup is keyed by the ViewModel class name string.
        return GetConfiguration.requireValue(ServiceLogDetailsViewModelName.viewModelClassName());
    }
}
