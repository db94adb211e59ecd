/*
 * Holds typed references to the home screen's views plus the current HomeScreenViewModel for a
 * data binding. A subclass passes the views it has already found to the constructor, which assigns
 * each one to a final field. The subclass also implements setViewModel, which decides how the
 * model is stored and rebound. getViewModel returns whatever was last stored in mViewModel.
 */
package com.qualaria.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.alvono.ui.home.HomeScreenViewModel;

/**
 * Base binding of activity_homescreen: the drawer root, its navigation view, the nav host's parent,
 * the talk fab and the toolbar.
 */
public abstract class HomeScreenBinding extends ViewDataBinding {
  public final DrawerLayout drawerLayout;

  public final NavigationView navigationView;

  public final ConstraintLayout parentOfNavHome;

  public final FloatingActionButton fab;

  public final Toolbar toolbar;

  /**
   * Written only by setViewModel implementations and null until one runs.
   */
  protected HomeScreenViewModel mViewModel;

  protected HomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, NavigationView navigationView, ConstraintLayout parentOfNavHome,
      FloatingActionButton fab, Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.parentOfNavHome = parentOfNavHome;
    this.fab = fab;
    this.toolbar = toolbar;
  }

  /**
   * Null is accepted, so a caller can detach the model.
   */
  public abstract void setViewModel(@Nullable HomeScreenViewModel viewModel);

  @Nullable
  public HomeScreenViewModel getViewModel() {
    return mViewModel;
  }
}
