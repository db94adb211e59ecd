/*
 * Declares the base for a reference-entry form binding. It holds two buttons, a content group, a
 * loading animation, six input layouts, seven text views and a bindable ReferenceViewModel. A
 * concrete subclass passes the views in constructor order and implements setViewModel.
 */
package com.qualaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alvono.ui.reference.ReferenceViewModel;

public abstract class ReferenceBinding extends ViewDataBinding {


    /**
     * Most parameters share a type (six TextInputLayout, seven TextView, two MaterialButton), so
     * the compiler cannot catch a swapped argument. Callers must keep this order, or a view lands
     * in the wrong field.
     */
    protected ReferenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton primaryButton
        , com.google.android.material.button.MaterialButton secondaryButton
        , androidx.constraintlayout.widget.Group contentGroup
        , com.airbnb.lottie.LottieAnimationView loadingAnimation
        , com.google.android.material.textfield.TextInputLayout firstInputLayout
        , com.google.android.material.textfield.TextInputLayout secondInputLayout
        , com.google.android.material.textfield.TextInputLayout thirdInputLayout
        , com.google.android.material.textfield.TextInputLayout fourthInputLayout
        , com.google.android.material.textfield.TextInputLayout fifthInputLayout
        , com.google.android.material.textfield.TextInputLayout sixthInputLayout
        , android.widget.TextView firstTextView
        , android.widget.TextView secondTextView
        , android.widget.TextView thirdTextView
        , android.widget.TextView fourthTextView
        , android.widget.TextView fifthTextView
        , android.widget.TextView sixthTextView
        , android.widget.TextView seventhTextView
    ) {
        // The observed-field count goes to ViewDataBinding, which sizes its registration slots
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentGroup = contentGroup;
        this.loadingAnimation = loadingAnimation;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.fourthInputLayout = fourthInputLayout;
        this.fifthInputLayout = fifthInputLayout;
        this.sixthInputLayout = sixthInputLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
    }

    /**
     * Each view field is final and assigned once in the constructor.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton primaryButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondaryButton;
    @NonNull
    public final androidx.constraintlayout.widget.Group contentGroup;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout firstInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout secondInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout thirdInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout fourthInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout fifthInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout sixthInputLayout;
    @NonNull
    public final android.widget.TextView firstTextView;
    @NonNull
    public final android.widget.TextView secondTextView;
    @NonNull
    public final android.widget.TextView thirdTextView;
    @NonNull
    public final android.widget.TextView fourthTextView;
    @NonNull
    public final android.widget.TextView fifthTextView;
    @NonNull
    public final android.widget.TextView sixthTextView;
    @NonNull
    public final android.widget.TextView seventhTextView;
    /**
     * Protected so a subclass's setViewModel can store the model that its bindings read.
     */
    @Bindable
    protected ReferenceViewModel mViewModel;

    public abstract void setViewModel(@Nullable ReferenceViewModel viewModel);
}
