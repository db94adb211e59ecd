/*
 * An abstract binding for a list screen. It holds the root layout, an empty-state text, loading
 * and error animations, a RecyclerView and a view model typed as BaseViewModel. A subclass fills
 * the fields through the constructor and implements setViewModel.
 */
package com.qualaria.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.valbenex.common.base.BaseViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final TextView emptyText;
    public final LottieAnimationView loadingAnimation;
    public final LottieAnimationView errorAnimation;
    public final RecyclerView recycleViewNews;
    /**
     * Typed as BaseViewModel, so subclasses can store any subtype; it stays null until
     * setViewModel runs.
     */
    protected BaseViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the five views are stored in the order
     * given.
     */
    protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView emptyText, LottieAnimationView loadingAnimation, LottieAnimationView errorAnimation, RecyclerView recycleViewNews) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.emptyText = emptyText;
        this.loadingAnimation = loadingAnimation;
        this.errorAnimation = errorAnimation;
        this.recycleViewNews = recycleViewNews;
    }

    public abstract void setViewModel(BaseViewModel viewmodel);
}
