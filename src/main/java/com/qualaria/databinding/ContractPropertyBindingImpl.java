/*
 * Shows a view model's contract list in a RecyclerView and ties a Lottie animation's visibility to
 * a loading flag, both read from LiveData. Each source owns one dirty bit, and setting the view
 * model and invalidateAll own two more. executeBindings reads only the sources whose masks hit the
 * taken bits, re-registers LiveData observers on local slots 0 and 1, then updates the matching
 * views. The constructor ends with invalidateAll, so the first pass sets every view.
 */
package com.qualaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valbenex.provider.R;
import com.alvono.utils.extension.ViewExtensions;

public class ContractPropertyBindingImpl extends ContractPropertyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views with ids but no bound expressions, stored at slots 3 and 4 of the bindings array
        // and passed to the base as the error text and retry button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_error, 3);
        sViewsWithIds.put(R.id.button_retry, 4);
    }

    public ContractPropertyBindingImpl(@NonNull final DataBindingComponent bindingComponent, @SuppressWarnings("unused") @NonNull final View root)
    {
        // Five slots: 0 root, 1 list, 2 animation, 3 error text, 4 retry button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }

    private ContractPropertyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, for the loading LiveData (0) and the contracts LiveData (1).
        super(bindingComponent, root, 2
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on the root and on views carrying bound expressions; the two
        // id-mapped views keep theirs.
        this.rootLayout.setTag(null);
        this.animationView.setTag(null);
        this.list.setTag(null);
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
            // 0x8 is the invalidate-all bit; it falls inside both update masks, so every view is
            // refreshed.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is
                // loading, 1 is contracts.
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeData((androidx.lifecycle.LiveData<java.util.List<com.alvono.data.flexibleitem.contract.ContractPropertyItem>>) object, fieldId);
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
    private boolean onChangeData(androidx.lifecycle.LiveData<java.util.List<com.alvono.data.flexibleitem.contract.ContractPropertyItem>> Data, int fieldId) {
        // Marks the contracts bit 0x2, which only the list mask 0xe contains, so a list change
        // leaves the animation alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 is the one setViewModel notifies; other ids report false.
        if (7 == variableId) {
            setViewModel((com.alvono.ui.contracts.ContractPropertyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvono.ui.contracts.ContractPropertyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model re-reads loading and contracts and
            // re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.alvono.data.flexibleitem.contract.ContractPropertyItem>> viewModelData = null;
        java.util.List<com.alvono.data.flexibleitem.contract.ContractPropertyItem> viewModelDataGet = null;
        boolean booleanViewsToVisibility = false;
        java.lang.Boolean viewModelLoadingGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        com.alvono.ui.contracts.ContractPropertyViewModel viewModel = this.viewModel;

        // 0xf is the union of every bit, and the inner masks pick the work: 0xd is loading,
        // viewModel and invalidate; 0xe is contracts, viewModel and invalidate. For example, a
        // loading change leaves 0x1, and 0x1 & 0xe is zero, so the list adapter is not reset.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Re-registering on each pass moves the observer from a replaced LiveData to
                    // the current one; with a null view model nothing is observed.
                    updateLiveDataRegistration(0, viewModelLoading);


                // When the LiveData is null or holds null, the value stays null and safeUnbox
                // yields false, so the animation is hidden.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGet = viewModelLoading.getValue();
                }


                    // read safeUnbox(viewModel.loading.getValue())
                    booleanViewsToVisibility = ViewDataBinding.safeUnbox(viewModelLoadingGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contracts
                        viewModelData = viewModel.getContracts();
                    }
                    updateLiveDataRegistration(1, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.contracts.getValue()
                    viewModelDataGet = viewModelData.getValue();
                }
            }
        }
        // Visibility changes only when loading, the view model or invalidate-all is dirty;
        // setVisible receives true only for a loading value of true.
        if ((dirtyFlags & 0xdL) != 0) {

            ViewExtensions.setVisible(this.animationView, booleanViewsToVisibility);
        }
        // The list gets the current snapshot from getValue(), which is null when the view model or
        // its LiveData is null.
        if ((dirtyFlags & 0xeL) != 0) {

            eu.davidea.flexibleadapter.databinding.BindingAdapters.setAdapter(this.list, viewModelDataGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.contracts
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
