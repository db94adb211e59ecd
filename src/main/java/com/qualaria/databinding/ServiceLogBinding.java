/*
 * Holds typed references to the service-log screen's views and a protected ServiceLogViewModel
 * variable. ServiceLogBindingImpl locates the views, passes them to the constructor in order and
 * implements setViewModel; the fields are final, so the references never change after
 * construction.
 */
package com.qualaria.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.alvono.ui.contracts.servicelog.ServiceLogViewModel;

public abstract class ServiceLogBinding extends ViewDataBinding {

    // views
    public final AppBarLayout appBarLayout;
    public final MaterialButton logWorkButton;
    public final MaterialButton retryButton;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout emptyStateLayout;
    public final LottieAnimationView loadingAnimationView;
    public final RecyclerView recyclerViewHistory;
    public final TextView subtitleTextView;
    public final TextView errorTextView;
    public final TextView historyTextView;
    public final TextView titleTextView;

    // variables
    protected ServiceLogViewModel viewModel;


    /**
     * Arguments are assigned by position; ServiceLogBindingImpl passes the root CoordinatorLayout
     * as coordinatorLayout and the views found by id for the rest, so the order here must match
     * that call.
     */
    protected ServiceLogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, MaterialButton logWorkButton, MaterialButton retryButton, CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayout, LinearLayout emptyStateLayout, LottieAnimationView loadingAnimationView, RecyclerView historyRecyclerView, TextView subtitleTextView, TextView errorTextView, TextView historyTextView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.appBarLayout = appBarLayout;
        this.logWorkButton = logWorkButton;
        this.retryButton = retryButton;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyStateLayout = emptyStateLayout;
        this.loadingAnimationView = loadingAnimationView;
        // Stored as recyclerViewHistory although the parameter is historyRecyclerView; code using
        // this binding reaches the list through the field name.
        this.recyclerViewHistory = historyRecyclerView;
        this.subtitleTextView = subtitleTextView;
        this.errorTextView = errorTextView;
        this.historyTextView = historyTextView;
        this.titleTextView = titleTextView;
    }

    public abstract void setViewModel(ServiceLogViewModel viewModel);
}
