package com.alvono.ui.profile;

import inject.ViewModelKey;

import dagger.internal.Preconditions;

/**
 * Provides the key of the profile summary ViewModel, built from
 * {@link ProfileViewModelName}.
 */
public final class ProfileViewModelKeyProvider implements ViewModelKey {
    public static String getViewModelKey() {
        // The key is the class name from ProfileViewModelName after checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(ProfileViewModelName.getViewModelName());
    }
}
