package com.qualaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.alvono.ui.contracts.ContractPropertyViewModel;

/**
 * Base for the contract property layout: an action button, an animation view, a list and a text
 * view, bound to the ContractPropertyViewModel in viewModel.
 */
public abstract class ContractPropertyBinding extends ViewDataBinding {
  public final MaterialButton buttonRetry;

  public final LottieAnimationView animationView;

  public final RecyclerView list;

  public final TextView textViewError;

  protected ContractPropertyViewModel viewModel;

  /**
   * Each view is final and assigned once here, so subclasses must pass the views in the declared
   * parameter order.
   */
  protected ContractPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, LottieAnimationView animationView, RecyclerView list,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = button;
    this.animationView = animationView;
    this.list = list;
    this.textViewError = textView;
  }

  public abstract void setViewModel(ContractPropertyViewModel viewModel);
}
