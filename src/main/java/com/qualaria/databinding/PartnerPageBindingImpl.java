/*
 * Binds a partner page layout, a LinearLayout holding one RecyclerView, to a
 * NewPartnerPageViewModel whose adapterItems list becomes the RecyclerView's adapter data. The
 * list is the only observed source (slot 0, bit 0x1). setViewModel sets 0x2 and invalidateAll sets
 * 0x4. Any of the three bits makes executeBindings re-read the list, re-register it and hand it to
 * setAdapter again.
 */
package com.qualaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PartnerPageBindingImpl extends NewPartnerPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final android.widget.LinearLayout rootLayout;
    // bit 0: adapter items, bit 1: view model, bit 2: full rebind
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // No views are looked up by id; both slots are found through their binding tags.
        sViewsWithIds = null;
    }

    public PartnerPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root LinearLayout, 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PartnerPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed source: the adapter item list in slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemList((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the list dirty and returns true so a rebind is scheduled.
     */
    private boolean onChangeItemList(androidx.databinding.ObservableList ItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the only variable id accepted.
        if (6 == variableId) {
            setViewModel((com.alvono.ui.partnerpage.NewPartnerPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.alvono.ui.partnerpage.NewPartnerPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableList viewModelAdapterItems = null;
        com.alvono.ui.partnerpage.NewPartnerPageViewModel viewModel = this.mViewModel;

        // 0x7 takes every bit, so a change inside the list (0x1) also re-reads it and calls
        // setAdapter again, the same as a new view model or a full rebind; with no view model both
        // the registration and setAdapter receive null.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.adapterItems
                        viewModelAdapterItems = viewModel.getAdapterItems();
                    }
                updateRegistration(0, viewModelAdapterItems);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            eu.davidea.flexibleadapter.databinding.BindingAdapters.setAdapter(this.recyclerView, viewModelAdapterItems);
        }
    }
}
