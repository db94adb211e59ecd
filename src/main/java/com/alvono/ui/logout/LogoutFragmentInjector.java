/*
 * LogoutFragmentBase.inject() casts the generated component to this type and calls injectFragment
 * once per fragment.
 */
package com.alvono.ui.logout;

public interface LogoutFragmentInjector {
    void injectFragment(LogoutFragment fragment);
}
