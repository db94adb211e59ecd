/*
 * Binds a view model's observable item list to a RecyclerView through a flexible-adapter binding
 * adapter. Setting the view model, or a change in its list, raises a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * the list, moves the list listener onto it and hands it to setAdapter. The constructor maps two
 * views, clears their tags and calls invalidateAll, so the first pass always binds.
 */
package com.qualaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AddonBottomSheetBinding extends AddonSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x4; the bit meanings are in the flag mapping at the end.
     */
    private long mDirtyFlags = -1L;

    public AddonBottomSheetBinding(@NonNull final DataBindingComponent bindingComponent, @SuppressWarnings("unused") @NonNull final View root)
    {
        // mapBindings fills two slots: 0 is the root layout and 1 the RecyclerView; no views are
        // looked up by id here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }

    private AddonBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, matching the single registration id 0 used for the items list.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the list registered in executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAddons((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddons(androidx.databinding.ObservableList Addons, int fieldId) {
        // Only field id 0 marks the items dirty (0x1); other ids return false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 6 is the one setViewModel notifies; any other id leaves this binding unchanged and
        // reports false.
        if (6 == variableId) {
            setViewModel((com.alvono.ui.contracts.addonsheet.AddonBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvono.ui.contracts.addonsheet.AddonBottomSheetViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a change arriving during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList viewModelItems = null;
        com.alvono.ui.contracts.addonsheet.AddonBottomSheetViewModel viewModel = this.viewModel;

        // Mask 0x7 covers items (0x1), viewModel (0x2) and invalidate-all (0x4), so any of them
        // refreshes the adapter; for example, setViewModel leaves 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // Moves the change listener from the previous list to the current one; with a
                    // null view model the list stays null and no list is observed.
                    updateRegistration(0, viewModelItems);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            eu.davidea.flexibleadapter.databinding.BindingAdapters.setAdapter(this.recyclerView, viewModelItems);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
