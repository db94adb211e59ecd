/*
 * Holds direct references to the views of the add-or-edit equipment form, together with the
 * AddOrEditEquipmentViewModel those views are bound to. The views are the remove, cancel and save
 * buttons, the root container, the form list, a loading animation and a title. Concrete subclasses
 * supply the views through the protected constructor and decide in setViewModel how the model
 * reaches them.
 */
package com.qualaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.alvono.ui.equipment.add.AddOrEditEquipmentViewModel;

public abstract class AddOrEditEquipmentBinding extends ViewDataBinding {

    // Data: [AddOrEditEquipmentViewModel]
    protected AddOrEditEquipmentViewModel mViewModel;

    // Views with IDs
    public final MaterialButton buttonRemove;
    public final MaterialButton cancelButton;
    public final MaterialButton buttonSave;
    public final ConstraintLayout containerLayoutRootContainer;
    public final RecyclerView formRecyclerView;
    public final LottieAnimationView loadingView;
    public final TextView titleText;

    /**
     * Only subclasses construct this binding. Each view argument is stored once in a final field,
     * so a subclass must pass the views in exactly this parameter order.
     */
    protected AddOrEditEquipmentBinding(Object parent,
                                        View root,
                                        int localFieldCount,
                                        MaterialButton buttonRemove,
                                        MaterialButton cancelButton,
                                        MaterialButton buttonSave,
                                        ConstraintLayout containerLayoutRootContainer,
                                        RecyclerView formRecyclerView,
                                        LottieAnimationView loadingView,
                                        TextView titleText) {
        // localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register for change tracking.
        super(parent, root, localFieldCount);
        this.buttonRemove = buttonRemove;
        this.cancelButton = cancelButton;
        this.buttonSave = buttonSave;
        this.containerLayoutRootContainer = containerLayoutRootContainer;
        this.formRecyclerView = formRecyclerView;
        this.loadingView = loadingView;
        this.titleText = titleText;
    }

    /**
     * Method for setting all Data fields and property group.
     *
     * @param view The value to set.
     */
    public abstract void setViewModel(AddOrEditEquipmentViewModel view);

}
