/*
 * Declares the single method that injects members into a SavedNewsListFragment.
 */
package com.alvono.ui.newsboard.savednewslist;

public interface SavedNewsListInjector {
    void inject(SavedNewsListFragment savednewslistfragment);
}
