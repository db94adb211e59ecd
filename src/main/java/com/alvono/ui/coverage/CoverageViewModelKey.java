/*
 * Supplies the coverage ViewModel class name as its key, rejecting a null value.
 */
package com.alvono.ui.coverage;

import dagger.internal.Preconditions;

import inject.ViewModelKey;

public final class CoverageViewModelKey implements ViewModelKey {

    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(CoverageViewModelName.viewModelClassName());
    }
}
