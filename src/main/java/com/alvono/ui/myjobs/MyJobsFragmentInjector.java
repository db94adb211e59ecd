/*
 * MyJobsFragmentBase.inject() casts the generated component to this type and calls injectFragment
 * once per instance.
 */
package com.alvono.ui.myjobs;

public interface MyJobsFragmentInjector {
    void injectFragment(MyJobsFragment fragment);
}
