/*
 * Declares the single method that injects members into a NewsListFragment.
 */
package com.alvono.ui.newsboard.newslist;

public interface NewsListInjector {
    void inject(NewsListFragment newslistfragment);
}
