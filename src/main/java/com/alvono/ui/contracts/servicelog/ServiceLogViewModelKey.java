package com.alvono.ui.contracts.servicelog;

import inject.ViewModelKey;

public final class ServiceLogViewModelKey implements ViewModelKey {

    public static String viewModelKey() {
        // The key is the ViewModel class name string.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceLogViewModelName.viewModelClassName());
    }
}
