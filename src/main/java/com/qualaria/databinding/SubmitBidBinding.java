/*
 * Holds the submit-bid screen's views as final fields that the constructor fills once. It also
 * keeps the view model in a protected field that only a subclass writes, through the abstract
 * setViewModel, and that getViewModel reads back.
 */
package com.qualaria.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.alvono.ui.jobdetails.submitbid.SubmitBidViewModel;

/**
 * Views of the submit-a-bid screen (fragment_submit_bid) and its view model variable.
 */
public abstract class SubmitBidBinding extends ViewDataBinding {
  public final TextView primaryText;

  public final EditText priceInput;

  public final EditText notesInput;

  public final MaterialButton save;

  /**
   * Stays null until a subclass assigns it, so getViewModel returns null before a view model is
   * set.
   */
  protected SubmitBidViewModel mViewModel;

  protected SubmitBidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, EditText priceInput, EditText notesInput, MaterialButton save) {
    // _localFieldCount is how many observable slots the subclass may register;
    // SubmitBidBindingImpl passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.priceInput = priceInput;
    this.notesInput = notesInput;
    this.save = save;
  }

  public abstract void setViewModel(SubmitBidViewModel viewModel);

  public SubmitBidViewModel getViewModel() {
    return mViewModel;
  }
}
