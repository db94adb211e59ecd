package com.alvono.ui.contracts.details;

import config.GetConfiguration;

import inject.ViewModelKey;

public final class ContractDetailsViewModelKey implements ViewModelKey {

    public static String viewModelKey() {
        // The configuration lookup is keyed by the ViewModel class name string.
        return GetConfiguration.requireValue(ContractDetailsViewModelName.viewModelClassName());
    }
}
