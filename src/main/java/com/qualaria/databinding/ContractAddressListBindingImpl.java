/*
 * Binds a contract-address list screen to its view model by reading four values and pushing each
 * into one view. The loading flag sets the animation's visibility, the address list goes to the
 * RecyclerView adapter, the title goes to titleText and the count text goes to descriptionText.
 * Changes from the four observed sources and a newly set view model each OR a bit into one shared
 * dirty mask under the object's lock. executeBindings takes and clears that mask, then re-reads
 * and writes only the values whose bits are set. invalidateAll sets the full-rebind bit, which
 * every mask test includes, so the first pass after construction updates every bound view.
 */
package com.qualaria.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;

public class ContractAddressListBindingImpl extends ContractAddressListBinding {

    /**
     * No included layouts, so no other binding is nested inside this one.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no bound expression are placed into fixed slots 5 to 8 of the
     * bindings array. The bound views fill slots 1 to 4, and slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valbenex.provider.R.id.coordinatelayout_parent, 5);
        sViewsWithIds.put(com.valbenex.provider.R.id.appbarLayout, 6);
        sViewsWithIds.put(com.valbenex.provider.R.id.collapsingToolbar, 7);
        sViewsWithIds.put(com.valbenex.provider.R.id.button_logWork, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ContractAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 9 must exceed the highest slot used (8), or mapBindings has nowhere to
        // put the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContractAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed sources, one per LOCAL_FIELD constant. Each cast must
        // match the view type sitting in that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the view, leaving the tag free for other uses.
        this.rootLayout.setTag(null);
        this.animationView.setTag(null);
        this.addressList.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Slot numbers passed to the register calls in executeBindings and received back as
     * localFieldId in onFieldChange. Field n owns dirty bit 1 << n, e.g. TITLE (2) owns 0x4.
     */
    private static final int LOCAL_FIELD_LOADING = 0;
    private static final int LOCAL_FIELD_ADAPTER = 1;
    private static final int LOCAL_FIELD_TITLE = 2;
    private static final int LOCAL_FIELD_SUBTITLE = 3;
    // one bit per observed field, then the view model (0x10) and a full rebind (0x20)
    private long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because every test in executeBindings includes 0x20, so
                // other bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the framework to schedule a rebind; an unknown slot returns false
        // and nothing happens.
        switch (localFieldId) {
            case LOCAL_FIELD_LOADING :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case LOCAL_FIELD_ADAPTER :
                return onChangeAdapter((androidx.databinding.ObservableList<com.alvono.data.flexibleitem.contract.ContractAddressItem>) object, fieldId);
            case LOCAL_FIELD_TITLE :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case LOCAL_FIELD_SUBTITLE :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapter(androidx.databinding.ObservableList<com.alvono.data.flexibleitem.contract.ContractAddressItem> Adapter, int fieldId) {
        // Only field id 0, the whole-object change, marks the list dirty; any other id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 is the id this binding uses for its view model variable. Any other id changes nothing
        // and returns false, so the caller knows the variable was not accepted.
        if (7 == variableId) {
            setViewModel((com.alvono.ui.contracts.addresslist.ContractAddressListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.alvono.ui.contracts.addresslist.ContractAddressListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all four per-value masks, so a new view model makes every value
            // be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        // Lets anything observing this binding's properties hear that the view model changed
        // before the rebind runs.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Snapshotting and zeroing the mask under the lock means a change arriving mid-pass sets a
     * fresh bit for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoading = false;
        androidx.databinding.ObservableList<com.alvono.data.flexibleitem.contract.ContractAddressItem> viewModelAddresses = null;
        java.lang.String viewModelTitle = null;
        com.alvono.ui.contracts.addresslist.ContractAddressListViewModel viewModel = mViewModel;
        java.lang.String viewModelCountText = null;
        LiveData<java.lang.String> viewModelCountText2 = null;
        LiveData<java.lang.String> viewModelTitle2 = null;
        LiveData<java.lang.Boolean> viewModelLoading2 = null;

        // 0x3f is the union of all six bits; with none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is loading (0x1), view model (0x10) and full rebind (0x20). A title change
            // alone sets 0x4, and 0x4 & 0x31 is 0, so loading is not re-read.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading2 = viewModel.getLoading();
                }
                // Re-points slot 0 at the current LiveData, or at null without a view model, so an
                // old model's LiveData stops marking this binding dirty. A null value unboxes to
                // false.
                updateLiveDataRegistration(0, viewModelLoading2);
                // read viewModel.loading.getValue()
                viewModelLoading = safeUnbox(viewModelLoading2 != null ? viewModelLoading2.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.addresses
                    viewModelAddresses = viewModel.getAddresses();
                }
                // Lists use the observable registration rather than the LiveData one; each
                // mutation of the list reaches onChangeAdapter.
                updateRegistration(1, viewModelAddresses);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle2 = viewModel.getTitle();
                }
                // With no view model or no value set, the title stays null and titleText is given
                // null.
                updateLiveDataRegistration(2, viewModelTitle2);
                // read viewModel.title.getValue()
                viewModelTitle = viewModelTitle2 != null ? viewModelTitle2.getValue() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.countText
                    viewModelCountText2 = viewModel.getCountText();
                }
                // The count text is registered under the SUBTITLE slot, so its changes set bit
                // 0x8.
                updateLiveDataRegistration(3, viewModelCountText2);
                // read viewModel.countText.getValue()
                viewModelCountText = viewModelCountText2 != null ? viewModelCountText2.getValue() : null;
            }
        }
        // Each write repeats the test that guarded its read, so a view is touched only when its
        // value was actually re-read in this pass.
        if ((dirtyFlags & 0x31L) != 0) {
            com.alvono.utils.extension.ViewExtensions.setVisible(this.animationView, viewModelLoading);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Receives null when no view model is set.
            eu.davidea.flexibleadapter.databinding.BindingAdapters.setAdapter(this.addressList, viewModelAddresses);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelCountText);
        }
    }
}
