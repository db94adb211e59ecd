/*
 * Supplies the reference view model's key by reading ReferenceViewModelName and checking the
 * result is non-null as a provided value.
 */
package com.alvono.ui.reference;

import dagger.internal.Preconditions;
import inject.ViewModelKey;

public final class ReferenceViewModelKeyProvider implements ViewModelKey {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(ReferenceViewModelName.getViewModelName());
    }
}
