/*
 * An abstract binding that holds the views of a contract address list screen and the view model
 * field they bind to. A generated subclass passes the views to the constructor and implements
 * setViewModel.
 */
package com.qualaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.alvono.ui.contracts.addresslist.ContractAddressListViewModel;

public abstract class ContractAddressListBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final MaterialButton actionButton;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinatorLayout;
    public final LottieAnimationView animationView;
    public final RecyclerView addressList;
    public final TextView titleText;
    public final TextView descriptionText;
    /**
     * Null until a subclass stores a view model in it.
     */
    protected ContractAddressListViewModel mViewModel;

    /**
     * The views arrive in the order the subclass passes them. _localFieldCount is handed on to
     * ViewDataBinding as the number of observed slots the subclass uses.
     */
    protected ContractAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, MaterialButton actionButton, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout, LottieAnimationView animationView, RecyclerView addressList, TextView titleText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.animationView = animationView;
        this.addressList = addressList;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    /**
     * Declared only; this class never writes mViewModel itself.
     */
    public abstract void setViewModel(ContractAddressListViewModel viewmodel);
}
