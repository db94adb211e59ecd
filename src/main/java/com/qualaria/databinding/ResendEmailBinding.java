/*
 * Declares typed fields for a resend email screen and for the view model the subclass binds them
 * to. The screen has a resend button, an icon, an email input layout and two text views. The
 * constructor stores the resolved views, and setViewModel is left to the subclass.
 */
package com.qualaria.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.alvono.ui.closeout.email.ResendEmailViewModel;

public abstract class ResendEmailBinding extends ViewDataBinding {
  public final MaterialButton resendButton;

  public final ImageView emailIcon;

  public final TextInputLayout emailInputLayout;

  public final TextView titleText;

  public final TextView messageText;

  /**
   * Null until setViewModel supplies one.
   */
  protected ResendEmailViewModel mViewModel;

  /**
   * The views are stored in parameter order, and the two TextView parameters at the end are easy
   * to swap.
   */
  protected ResendEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton resendButton, ImageView emailIcon, TextInputLayout emailInputLayout,
      TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resendButton = resendButton;
    this.emailIcon = emailIcon;
    this.emailInputLayout = emailInputLayout;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public abstract void setViewModel(ResendEmailViewModel viewModel);
}
