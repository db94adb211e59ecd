/*
 * Abstract base for a profile summary binding that holds its action button, Lottie animation,
 * RecyclerView and title text, plus a protected view model field for subclasses. A concrete
 * subclass implements setViewModel and the bindings that read this model.
 */
package com.qualaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvono.ui.profile.ProfileSummaryViewModel;

public abstract class ProfileSummaryBinding extends ViewDataBinding  {

    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    // variables
    protected ProfileSummaryViewModel viewModel;

    /**
     * Views arrive already found by the subclass; the local field count sets the base's number of
     * observable slots.
     */
    protected ProfileSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton actionButton
        , com.airbnb.lottie.LottieAnimationView animationView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * Accepts null, so implementations must handle a cleared view model.
     */
    public abstract void setViewModel(@Nullable com.alvono.ui.profile.ProfileSummaryViewModel ViewModel);

}
