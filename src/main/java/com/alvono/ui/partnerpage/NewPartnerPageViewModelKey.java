/*
 * Returns NewPartnerPageViewModelName's class name as the key; checkNotNullFromProvides throws
 * NullPointerException if it is null.
 */
package com.alvono.ui.partnerpage;

import dagger.internal.Preconditions;

public final class NewPartnerPageViewModelKey implements inject.ViewModelKey {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(NewPartnerPageViewModelName.getViewModelClassName());
    }
}
