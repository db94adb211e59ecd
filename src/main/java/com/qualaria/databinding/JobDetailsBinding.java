/*
 * Holds typed references to the views of a job-details card and a protected JobDetailsCardItem
 * variable for a subclass to bind. Every view field is final and set once in the constructor,
 * which passes the binding component, root view and local field count straight to ViewDataBinding.
 */
package com.qualaria.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alvono.data.flexibleitem.jobdetails.JobDetailsCardItem;

public abstract class JobDetailsBinding extends ViewDataBinding {

    // views
    public final TextView titleTextView;
    public final TextView subtitleTextView;
    public final TextView dateTextView;
    public final ImageView statusIconImageView;
    public final TextView amountTextView;
    public final MaterialCardView cardView;
    public final LinearLayout containerLayout;
    public final TextView detailTextView;
    public final TextView labelTextView;
    public final MaterialButton actionButton;

    // variables
    protected JobDetailsCardItem viewModel;


    /**
     * Arguments are assigned by position, so a subclass must pass views in exactly this order;
     * swapping two of the TextViews would compile and bind to the wrong view.
     */
    protected JobDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTextView, TextView subtitleTextView, TextView dateTextView, ImageView statusIconImageView, TextView amountTextView, MaterialCardView cardView, LinearLayout containerLayout, TextView detailTextView, TextView labelTextView, MaterialButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.dateTextView = dateTextView;
        this.statusIconImageView = statusIconImageView;
        this.amountTextView = amountTextView;
        this.cardView = cardView;
        this.containerLayout = containerLayout;
        this.detailTextView = detailTextView;
        this.labelTextView = labelTextView;
        this.actionButton = actionButton;
    }

    /**
     * Only declared here; the viewModel field is protected so the implementing subclass can read
     * the item when it binds.
     */
    public abstract void setViewModel(JobDetailsCardItem viewModel);
}
