/*
 * Holds typed references to the views of a screen with a collapsing app bar, a logo, a tab strip
 * and a swipeable pager, so callers reach them without lookups. A subclass finds the views in the
 * inflated layout and passes them to the constructor, which keeps each one in a final field for
 * the life of the binding.
 */
package com.qualaria.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class AppBarTabsBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final ImageView logo;

  public final CoordinatorLayout coordinatorLayout;

  public final TabLayout tabs;

  public final ViewPager2 viewPager;

  /**
   * The views are stored as handed in, while the layout root and the count of observed fields go
   * to ViewDataBinding through the first three arguments.
   */
  protected AppBarTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, ImageView logo,
      CoordinatorLayout coordinatorLayout, TabLayout tabs, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.logo = logo;
    this.coordinatorLayout = coordinatorLayout;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }
}
