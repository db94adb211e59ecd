/*
 * Declares the views of the equipment list screen that callers may reach directly, together with
 * the EquipmentListViewModel slot. The views are the add and action buttons, root layout, sticky
 * frame, loading animation, list and empty-state text. EquipmentListBindingImpl fills these fields
 * and implements setViewModel to store the model and schedule a rebind.
 */
package com.qualaria.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.alvono.ui.equipment.EquipmentListViewModel;

public abstract class EquipmentListBinding extends ViewDataBinding {

    // Data: [EquipmentListViewModel]
    protected EquipmentListViewModel mViewModel;

    // Views with IDs
    public final MaterialButton addEquipmentButton;
    public final MaterialButton actionButton;
    public final ConstraintLayout rootLayout;
    public final FrameLayout stickyFrame;
    public final LottieAnimationView loadingView;
    public final RecyclerView equipmentRecyclerView;
    public final TextView emptyText;

    /**
     * Each view is stored once in a final field. EquipmentListBindingImpl passes them from its
     * mapped view array in exactly this parameter order and gives 4 as localFieldCount.
     */
    protected EquipmentListBinding(Object parent,
                                   View root,
                                   int localFieldCount,
                                   MaterialButton addEquipmentButton,
                                   MaterialButton actionButton,
                                   ConstraintLayout rootLayout,
                                   FrameLayout stickyFrame,
                                   LottieAnimationView loadingView,
                                   RecyclerView equipmentRecyclerView,
                                   TextView emptyText) {
        // The parent constructor takes the root view and reserves localFieldCount change-tracking
        // slots before the view fields below are set.
        super(parent, root, localFieldCount);
        this.addEquipmentButton = addEquipmentButton;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.stickyFrame = stickyFrame;
        this.loadingView = loadingView;
        this.equipmentRecyclerView = equipmentRecyclerView;
        this.emptyText = emptyText;
    }

    /**
     * Method for setting all Data fields and property group.
     *
     * @param view The value to set.
     */
    public abstract void setViewModel(EquipmentListViewModel view);

}
