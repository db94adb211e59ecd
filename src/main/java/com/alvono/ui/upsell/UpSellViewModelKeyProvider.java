/*
 * Supplies the upsell view model's key from UpSellViewModelName, checked non-null as a provided
 * value.
 */
package com.alvono.ui.upsell;

import dagger.internal.Preconditions;
import inject.ViewModelKey;

public final class UpSellViewModelKeyProvider implements ViewModelKey {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(UpSellViewModelName.getViewModelName());
    }
}
