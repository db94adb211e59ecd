/*
 * Supplies the stats view model's key from StatsViewModelName, checked non-null as a provided
 * value.
 */
package com.alvono.ui.stats;

import dagger.internal.Preconditions;
import inject.ViewModelKey;

public final class StatsViewModelKeyProvider implements ViewModelKey {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(StatsViewModelName.getViewModelName());
    }
}
