/*
 * Abstract data-binding base for a layout with one RecyclerView and a protected
 * AddonBottomSheetViewModel slot. A concrete subclass passes the list view to the constructor and
 * implements setViewModel.
 */
package com.qualaria.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvono.ui.contracts.addonsheet.AddonBottomSheetViewModel;

public abstract class AddonSheetBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected AddonBottomSheetViewModel viewModel;

  protected AddonSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(AddonBottomSheetViewModel viewModel);
}
