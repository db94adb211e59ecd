package com.alvono.ui.plowztalk.contacts;

/**
 * Holds the class name of the contacts ViewModel.
 */
public final class ContactsViewModelName {
    /**
     * The class name is a string literal, so renaming that class does not update it.
     */
    public static String getViewModelName() {
        return "com.alvono.ui.plowztalk.contacts.ValbenexTalkContactsViewModel";
    }
}
