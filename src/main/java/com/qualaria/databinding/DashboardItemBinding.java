/*
 * An abstract binding that holds a two-TextView item layout and the DashboardCard it shows. A
 * subclass supplies the views and implements setViewModel.
 */
package com.qualaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvono.ui.dashboard.DashboardCard;

public abstract class DashboardItemBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Null until a subclass's setViewModel stores a card in it.
     */
    protected DashboardCard mViewModel;

    protected DashboardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(DashboardCard viewmodel);
}
