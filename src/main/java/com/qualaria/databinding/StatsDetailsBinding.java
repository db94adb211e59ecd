/*
 * Groups the views of a stats details layout together with the StatsDetailsViewModel bound to
 * them. The views include a MotionLayout, a card, a fragment container, primary and secondary
 * buttons, a barrier, a divider, an icon, title, value and label texts, a list and a loading
 * animation. Subclasses hand in every view through the constructor and implement setViewModel.
 */
package com.qualaria.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alvono.ui.partnerpage.statDetails.StatsDetailsViewModel;

/**
 * The view fields are public and final, fixed once the constructor runs, so callers can use them
 * directly.
 */
public abstract class StatsDetailsBinding extends ViewDataBinding {

    // Data: [StatsDetailsViewModel]
    protected StatsDetailsViewModel mViewModel;

    // Views with IDs
    public final Barrier statsBarrier;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialCardView statsCard;
    public final FragmentContainerView fragmentContainer;
    public final MotionLayout motionLayout;
    /**
     * The divider is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    public final View dividerView;
    public final ImageView iconImage;
    public final TextView titleText;
    public final LottieAnimationView loadingView;
    public final RecyclerView recyclerView;
    public final TextView valueText;
    public final TextView labelText;

    /**
     * A subclass must pass the thirteen views in this order. There are three TextViews and two
     * MaterialButtons, so a swapped argument compiles and binds the wrong view.
     */
    protected StatsDetailsBinding(Object parent,
                                  View root,
                                  int localFieldCount,
                                  Barrier statsBarrier,
                                  MaterialButton primaryButton,
                                  MaterialButton secondaryButton,
                                  MaterialCardView statsCard,
                                  FragmentContainerView fragmentContainer,
                                  MotionLayout motionLayout,
                                  View dividerView,
                                  ImageView iconImage,
                                  TextView titleText,
                                  LottieAnimationView loadingView,
                                  RecyclerView recyclerView,
                                  TextView valueText,
                                  TextView labelText) {
        // localFieldCount sets how many observable slots change tracking reserves before the view
        // fields are assigned.
        super(parent, root, localFieldCount);
        this.statsBarrier = statsBarrier;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.statsCard = statsCard;
        this.fragmentContainer = fragmentContainer;
        this.motionLayout = motionLayout;
        this.dividerView = dividerView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.valueText = valueText;
        this.labelText = labelText;
    }

    /**
     * Method for setting all Data fields and property group.
     *
     * @param view The value to set.
     */
    public abstract void setViewModel(StatsDetailsViewModel view);

}
