/*
 * Holds the ETA bottom sheet's views as public final fields, plus the ETABottomSheetViewModel that
 * the subclass stores when setViewModel is called. A subclass hands every view to the constructor
 * once, and each view is stored by position. The root ConstraintLayout is exposed as rootLayout
 * alongside the buttons, time picker and text views.
 */
package com.qualaria.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.alvono.ui.jobdetails.eta.ETABottomSheetViewModel;

public abstract class EtaBottomSheetBinding extends ViewDataBinding {
  public final TextView etaTextView;

  public final TextView calendarTextView;

  public final MaterialButton cancelButton;

  public final MaterialButton saveButton;

  public final ConstraintLayout rootLayout;

  public final TextView pleaseUpdateTextView;

  public final MaterialButton sendToCustomerButton;

  public final TimePicker timePicker;

  public final TextView calendarHeaderTextView;

  public final TextView hintTextView;

  /**
   * Null until the subclass's setViewModel assigns it.
   */
  protected ETABottomSheetViewModel mViewModel;

  /**
   * _localFieldCount sizes the observed-source table in ViewDataBinding. The views must be passed
   * in parameter order because each is stored by position.
   */
  protected EtaBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etaTextView, TextView calendarTextView, MaterialButton cancelButton,
      MaterialButton saveButton, ConstraintLayout rootLayout, TextView pleaseUpdateTextView,
      MaterialButton sendToCustomerButton, TimePicker timePicker, TextView calendarHeaderTextView,
      TextView hintTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etaTextView = etaTextView;
    this.calendarTextView = calendarTextView;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.rootLayout = rootLayout;
    this.pleaseUpdateTextView = pleaseUpdateTextView;
    this.sendToCustomerButton = sendToCustomerButton;
    this.timePicker = timePicker;
    this.calendarHeaderTextView = calendarHeaderTextView;
    this.hintTextView = hintTextView;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(ETABottomSheetViewModel viewModel);
}
