/*
 * Holds the contacts layout's views as final fields, each assigned once from a constructor
 * argument supplied by a subclass. _localFieldCount goes unchanged to ViewDataBinding as the
 * number of sources the subclass observes.
 */
package com.qualaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alvono.ui.plowztalk.contacts.ValbenexTalkContactsViewModel;

/**
 * Base for the contacts screen layout, bound to the ValbenexTalkContactsViewModel in mViewModel. It
 * holds a toolbar, a list, an animation view, title and subtitle texts, and two guidelines.
 */
public abstract class ValbenexTalkContactsBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  public final LottieAnimationView animationView;

  public final TextView textTitle;

  public final TextView textSubtitle;

  public final Toolbar toolbar;

  /**
   * Declared here and filled by the subclass's setViewModel.
   */
  protected ValbenexTalkContactsViewModel mViewModel;

  protected ValbenexTalkContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Guideline guidelineStart, Guideline guidelineEnd,
      LottieAnimationView animationView, TextView textTitle, TextView textSubtitle,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.animationView = animationView;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete binding, which decides whether a new view model sets dirty flags
   * and requests a rebind.
   */
  public abstract void setViewModel(ValbenexTalkContactsViewModel viewModel);

}
