/*
 * Binds a news list screen to a BaseViewModel through one value only. The loading LiveData drives
 * the visibility of the Lottie view held as errorAnimation. The list, empty-state container,
 * empty-state animation and empty-state text are located by id but have no bound expressions.
 * Loading changes, a new view model and invalidateAll each set a bit in a shared dirty mask, and
 * any of those bits makes executeBindings re-read loading.
 */
package com.qualaria.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;

public class NewsBindingImpl extends ListScreenBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 are id-only views; only the root (0) and errorAnimation (1) are found by
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valbenex.provider.R.id.recycleView_news, 2);
        sViewsWithIds.put(com.valbenex.provider.R.id.emptystate, 3);
        sViewsWithIds.put(com.valbenex.provider.R.id.emptystateanimation, 4);
        sViewsWithIds.put(com.valbenex.provider.R.id.emptystateTextView, 5);
    }
    /**
     * Kept privately as the root; it is not exposed as a field.
     */
    private final android.widget.RelativeLayout rootLayout3;

    public NewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, 0 to 5, the highest being the empty-state text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed source, the loading LiveData in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout3 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.errorAnimation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static final int LOCAL_FIELD_LOADING = 0;
    // loading (0x1), view model (0x2), full rebind (0x4)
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
                // Setting 0x4 alone is enough, since the single test below is 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case LOCAL_FIELD_LOADING :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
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

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is this binding's view model variable id; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.valbenex.common.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.valbenex.common.base.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-register loading against the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valbenex.common.base.BaseViewModel viewModel = mViewModel;
        boolean viewModelLoading = false;
        LiveData<java.lang.Boolean> viewModelLoading1 = null;

        // With a single bound value, any of the three bits re-reads loading; there is no per-value
        // split.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading1 = viewModel.getLoading();
                }
                // Re-points slot 0 at the current loading LiveData, or at null without a model. A
                // missing value unboxes to false.
                updateLiveDataRegistration(0, viewModelLoading1);
                // read viewModel.loading.getValue()
                viewModelLoading = safeUnbox(viewModelLoading1 != null ? viewModelLoading1.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // errorAnimation is given the loading flag, so it receives true while loading and
            // false otherwise.
            com.alvono.utils.extension.ViewExtensions.setVisible(this.errorAnimation, viewModelLoading);
        }
    }
}
