/*
 * Exposes the list and heading views of an order summary layout. There are no data variables, and
 * nothing here binds data into these views.
 */
package com.qualaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OrderSummaryBinding extends ViewDataBinding {

    // Views with IDs
    public final RecyclerView recyclerView;
    public final TextView headingText;

    /**
     * The views must be passed in this order: the list first, then the heading.
     */
    protected OrderSummaryBinding(Object parent,
                                  View root,
                                  int localFieldCount,
                                  RecyclerView recyclerView,
                                  TextView headingText) {
        super(parent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.headingText = headingText;
    }

}
