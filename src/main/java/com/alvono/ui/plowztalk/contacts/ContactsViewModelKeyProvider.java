package com.alvono.ui.plowztalk.contacts;

import inject.ViewModelKey;

import dagger.internal.Preconditions;

/**
 * Provides the key of the contacts ViewModel, built from
 * {@link com.alvono.ui.plowztalk.contacts.ContactsViewModelName}.
 */
public final class ContactsViewModelKeyProvider implements ViewModelKey {
    public static String getViewModelKey() {
        // The key is the ViewModel class name, passed through checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(ContactsViewModelName.getViewModelName());
    }
}
