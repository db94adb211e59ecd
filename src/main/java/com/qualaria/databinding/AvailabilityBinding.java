/*
 * Holds typed references to the views of an availability layout and to the view model bound to it,
 * but does no binding itself. A subclass hands every view to the constructor and stores the model
 * through setViewModel, and callers then reach the views through the public final fields.
 */
package com.qualaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.alvono.ui.availability.AvailabilityViewModel;

public abstract class AvailabilityBinding extends ViewDataBinding {
  public final MaterialButton acceptButton;

  public final MaterialButton declineButton;

  public final Group optionsGroup;

  public final LottieAnimationView loadingAnimation;

  public final TextInputLayout startTimeLayout;

  public final TextInputLayout endTimeLayout;

  public final TextView headingText;

  public final TextView descriptionText;

  public final TextView hintText;

  /**
   * Only a subclass's setViewModel sets this field, so it is null until then and subclass binding
   * code must cope with a null model.
   */
  protected AvailabilityViewModel mViewModel;

  protected AvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton acceptButton, MaterialButton declineButton, Group optionsGroup,
      LottieAnimationView loadingAnimation, TextInputLayout startTimeLayout,
      TextInputLayout endTimeLayout, TextView headingText, TextView descriptionText,
      TextView hintText) {
    // The binding component, root view and number of observed local fields go to ViewDataBinding
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.optionsGroup = optionsGroup;
    this.loadingAnimation = loadingAnimation;
    this.startTimeLayout = startTimeLayout;
    this.endTimeLayout = endTimeLayout;
    this.headingText = headingText;
    this.descriptionText = descriptionText;
    this.hintText = hintText;
  }

  /**
   * Implementations store the model in mViewModel and are expected to schedule a rebind.
   */
  public abstract void setViewModel(AvailabilityViewModel viewModel);
}
