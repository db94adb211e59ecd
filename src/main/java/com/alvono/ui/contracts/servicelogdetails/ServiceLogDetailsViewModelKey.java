package com.alvono.ui.contracts.servicelogdetails;

import inject.ViewModelKey;

public final class ServiceLogDetailsViewModelKey implements ViewModelKey {

    public static String viewModelKey() {
        // The key is the ViewModel class name string.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceLogDetailsViewModelName.viewModelClassName());
    }
}
