/*
 * Declares the single method that injects members into a NewsBoardFragment.
 */
package com.alvono.ui.newsboard;

public interface NewsBoardInjector {
    void inject(NewsBoardFragment newsboardfragment);
}
