/*
 * Binds an upsell layout to UpSellViewModel by feeding the model's observable item list into the
 * planList RecyclerView through the FlexibleAdapter binding adapter. dirtyFlags uses three bits:
 * 0x1 for a change in the observed list, 0x2 for a new view model and 0x4 for a full invalidate.
 * onFieldChange and setViewModel set bits and request a rebind. executeBindings then reads the
 * model's list again, re-registers it and reattaches it whenever any bit is set. The remaining
 * views are only located here, not bound.
 */
package com.qualaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valbenex.provider.R;
import com.alvono.data.flexibleitem.UpSellItem;
import com.alvono.ui.upsell.UpSellViewModel;

public class UpSellBinding extends UpSellBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // There are no includes. Four views without binding tags are found by id into slots 2 to
        // 5, while slots 0 and 1 hold the tagged root and list.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textView_upsell_title, 2);
        viewsWithIds.put(R.id.textView_upsell_subtitle, 3);
        viewsWithIds.put(R.id.button_upsell_action, 4);
        viewsWithIds.put(R.id.servicesSelected, 5);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public UpSellBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the list and the four views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private UpSellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field id, used for the item list in onFieldChange case 0.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[4]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tag that mapBindings used to find the list.
        this.planList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidate bit; it falls inside mask 0x7, so the first pass loads the
            // list.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems(
                        (androidx.databinding.ObservableList<UpSellItem>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<UpSellItem> ViewModelItems, int fieldId) {
        // fieldId 0 signals a whole-list change; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the view model, and other ids return false. A value of the wrong type
        // fails the cast.
        if (7 == variableId) {
            setViewModel((com.alvono.ui.upsell.UpSellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpSellViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 also falls inside mask 0x7, so setting a new model always refetches its list.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps a change that arrives mid-pass for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableList<UpSellItem> ViewModelItems = null;
        UpSellViewModel viewModel = this.mViewModel;

        // Every bit lies inside 0x7, so any pending change takes this path. With a null model the
        // list stays null, and updateRegistration on slot 0 drops the old list's observer.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                ViewModelItems = viewModel.getItems();
            }
            updateRegistration(0, ViewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A second test with the same mask. The adapter receives the freshly read list, or
            // null when there is no model.
            eu.davidea.flexibleadapter.databinding.BindingAdapters.setAdapter(this.planList, ViewModelItems);
        }
    }

}
