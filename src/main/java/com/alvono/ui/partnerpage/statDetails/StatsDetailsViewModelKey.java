/*
 * Returns StatsDetailsViewModelName's class name as the key; checkNotNullFromProvides throws
 * NullPointerException if it is null.
 */
package com.alvono.ui.partnerpage.statDetails;

import dagger.internal.Preconditions;

public final class StatsDetailsViewModelKey implements inject.ViewModelKey {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(StatsDetailsViewModelName.getViewModelClassName());
    }
}
