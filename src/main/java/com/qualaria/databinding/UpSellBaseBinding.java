/*
 * Holds the action button, plan list and three text views of an upsell layout as public final
 * fields filled by the subclass constructor. It also keeps a protected UpSellViewModel field that
 * subclasses fill through the abstract setViewModel.
 */
package com.qualaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.alvono.ui.upsell.UpSellViewModel;

public abstract class UpSellBaseBinding extends ViewDataBinding {
  public final MaterialButton buttonAction;

  public final RecyclerView planList;

  public final TextView textFirst;

  public final TextView textSecond;

  public final TextView textThird;

  /**
   * Null until setViewModel runs, because the constructor takes no model.
   */
  protected UpSellViewModel mViewModel;

  protected UpSellBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonAction, RecyclerView planList,
      TextView textFirst, TextView textSecond, TextView textThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.planList = planList;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  public abstract void setViewModel(UpSellViewModel viewModel);
}
