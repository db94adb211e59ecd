package com.alvono.ui.plowztalk.contacts;

/**
 * Injects {@link ValbenexTalkContactsFragment}.
 */
public interface ContactsFragmentInjector {
    /** Injects this Fragment. */
    void injectFragment(ValbenexTalkContactsFragment contactsFragment);
}
