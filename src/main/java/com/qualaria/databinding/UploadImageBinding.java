/*
 * Declares the base for an image-upload screen binding. It holds two buttons, a loading animation,
 * a hint text and a bindable UploadImageViewModel, which a concrete subclass fills and binds in
 * setViewModel.
 */
package com.qualaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alvono.ui.closeout.uploadphotos.UploadImageViewModel;

public abstract class UploadImageBinding extends ViewDataBinding {


    /**
     * Both buttons have the same type, so a swapped argument compiles and silently assigns the
     * wrong button.
     */
    protected UploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton firstButton
        , com.google.android.material.button.MaterialButton secondButton
        , com.airbnb.lottie.LottieAnimationView loadingAnimation
        , android.widget.TextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.loadingAnimation = loadingAnimation;
        this.hintText = hintText;
    }

    @NonNull
    public final com.google.android.material.button.MaterialButton firstButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondButton;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;
    @NonNull
    public final android.widget.TextView hintText;
    /**
     * Protected so a subclass's setViewModel can store the model that its bindings read.
     */
    @Bindable
    protected UploadImageViewModel mViewModel;

    public abstract void setViewModel(@Nullable UploadImageViewModel viewModel);
}
