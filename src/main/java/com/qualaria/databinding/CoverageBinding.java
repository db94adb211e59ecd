/*
 * Abstract base for a coverage screen's binding. It holds final references to that screen's
 * buttons, group, animation, slider, input layout and four text views, plus the view model a
 * subclass binds. It keeps no state beyond these fields and leaves setViewModel to the subclass.
 */
package com.qualaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvono.ui.coverage.CoverageViewModel;

public abstract class CoverageBinding extends ViewDataBinding  {

    @NonNull
    public final com.google.android.material.button.MaterialButton primaryButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondaryButton;
    @NonNull
    public final androidx.constraintlayout.widget.Group group;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final com.google.android.material.slider.Slider slider;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView footerText;
    // variables
    protected CoverageViewModel viewModel;

    /**
     * Subclasses pass the views they already found and a local field count, which sets how many
     * observable slots they can register; the implementations in this package pass 1, 2 or 3 to
     * match their registration ids.
     */
    protected CoverageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton primaryButton
        , com.google.android.material.button.MaterialButton secondaryButton
        , androidx.constraintlayout.widget.Group group
        , com.airbnb.lottie.LottieAnimationView animationView
        , com.google.android.material.slider.Slider slider
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView valueText
        , android.widget.TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.group = group;
        this.animationView = animationView;
        this.slider = slider;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }

    public abstract void setViewModel(@Nullable com.alvono.ui.coverage.CoverageViewModel ViewModel);

}
