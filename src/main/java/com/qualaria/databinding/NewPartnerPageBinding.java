/*
 * Holds the partner page's single RecyclerView as a public final field, plus the
 * NewPartnerPageViewModel that a subclass stores when setViewModel is called.
 */
package com.qualaria.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvono.ui.partnerpage.NewPartnerPageViewModel;

public abstract class NewPartnerPageBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected NewPartnerPageViewModel mViewModel;

  /**
   * The view passed here is stored once and never replaced.
   */
  protected NewPartnerPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(NewPartnerPageViewModel viewModel);
}
