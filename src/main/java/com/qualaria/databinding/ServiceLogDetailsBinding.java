/*
 * Declares the views of a service log details screen, a list plus header, details and contact-us
 * texts, together with the ServiceLogDetailsViewModel they are bound to.
 * ServiceLogDetailsBindingImpl fills these fields and implements setViewModel.
 */
package com.qualaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvono.ui.contracts.servicelogdetails.ServiceLogDetailsViewModel;

public abstract class ServiceLogDetailsBinding extends ViewDataBinding {

    // Data: [ServiceLogDetailsViewModel]
    protected ServiceLogDetailsViewModel mViewModel;

    // Views with IDs
    public final RecyclerView recyclerView;
    public final TextView contactUsText;
    public final TextView headerText;
    public final TextView detailsText;

    /**
     * Each view is stored once in a final field, in this parameter order. The three TextViews
     * share a type, so a swapped argument still compiles.
     */
    protected ServiceLogDetailsBinding(Object parent,
                                       View root,
                                       int localFieldCount,
                                       RecyclerView recyclerView,
                                       TextView contactUsText,
                                       TextView headerText,
                                       TextView detailsText) {
        super(parent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.contactUsText = contactUsText;
        this.headerText = headerText;
        this.detailsText = detailsText;
    }

    /**
     * Method for setting all Data fields and property group.
     *
     * @param view The value to set.
     */
    public abstract void setViewModel(ServiceLogDetailsViewModel view);

}
