/*
 * Declares the typed view references and the view-model variable for the phone-number entry
 * layout. EnterPhoneNumberBindingImpl finds the views, passes them to the constructor and
 * implements setViewModel to mark the binding dirty and schedule a rebind.
 */
package com.qualaria.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.alvono.ui.onboardingpage.enterphonenumber.EnterPhoneNumberViewModel;

public abstract class EnterPhoneNumberBinding extends ViewDataBinding {

    // views
    public final TextView descriptionTextView;
    public final TextInputEditText phoneNumberEditText;
    public final ImageView logoImageView;
    public final LottieAnimationView loadingAnimationView;
    public final TextView nextTextView;
    public final TextView consumerAppTextView;
    public final TextView verifyDescriptionTextView;

    // variables
    protected EnterPhoneNumberViewModel viewModel;


    /**
     * _localFieldCount is the number of observable slots a subclass may register;
     * EnterPhoneNumberBindingImpl passes 3. Views are assigned by position, so a subclass that
     * swaps two same-typed TextViews still compiles but binds text to the wrong view.
     */
    protected EnterPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descriptionTextView, TextInputEditText phoneNumberEditText, ImageView logoImageView, LottieAnimationView loadingAnimationView, TextView nextTextView, TextView consumerAppTextView, TextView verifyDescriptionTextView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.descriptionTextView = descriptionTextView;
        this.phoneNumberEditText = phoneNumberEditText;
        this.logoImageView = logoImageView;
        this.loadingAnimationView = loadingAnimationView;
        this.nextTextView = nextTextView;
        this.consumerAppTextView = consumerAppTextView;
        this.verifyDescriptionTextView = verifyDescriptionTextView;
    }

    public abstract void setViewModel(EnterPhoneNumberViewModel viewModel);
}
