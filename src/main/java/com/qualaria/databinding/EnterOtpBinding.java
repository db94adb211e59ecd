/*
 * Declares the base for an OTP-entry screen binding. It holds five views and a bindable view model
 * field, which a concrete subclass fills from its layout and binds in setViewModel.
 */
package com.qualaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alvono.ui.onboardingpage.enterotp.EnterOTPViewModel;

public abstract class EnterOtpBinding extends ViewDataBinding {


    /**
     * A subclass passes the views in exactly this order. The observed-field count is forwarded to
     * ViewDataBinding.
     */
    protected EnterOtpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.alimuzaffar.lib.pin.PinEntryEditText pinEntry
        , com.airbnb.lottie.LottieAnimationView animationView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pinEntry = pinEntry;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    @NonNull
    public final com.alimuzaffar.lib.pin.PinEntryEditText pinEntry;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Protected so a subclass's setViewModel can store the model that its bindings read.
     */
    @Bindable
    protected EnterOTPViewModel mViewModel;

    public abstract void setViewModel(@Nullable EnterOTPViewModel viewModel);
}
