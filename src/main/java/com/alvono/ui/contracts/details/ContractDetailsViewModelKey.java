package com.alvono.ui.contracts.details;

import inject.ViewModelKey;

public final class ContractDetailsViewModelKey implements ViewModelKey {

    public static String viewModelKey() {
        // The key is the ViewModel class name string.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ContractDetailsViewModelName.viewModelClassName());
    }
}
