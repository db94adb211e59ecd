/*
 * Binds a dashboard card to two text views: the card's value LiveData goes to titleText and its
 * heading LiveData goes to subtitleText. Each LiveData change, or a new card, ORs a bit into a
 * shared dirty mask under the object's lock. executeBindings takes and clears that mask, and a
 * value is re-read only when its own bit, the card bit or the full-rebind bit is set.
 * invalidateAll sets only the full-rebind bit, which every test includes.
 */
package com.qualaria.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;

public class DashboardItemBindingImpl extends DashboardItemBinding {

    /**
     * Neither includes nor id-only views, so mapBindings finds every view in the layout by its
     * binding tag.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout rootLayout;

    public DashboardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root in 0 and the two text views in 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DashboardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed sources, one for each of the card's LiveData values.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 0 is registered with the card's value LiveData and slot 1 with its heading, so the
     * constant names follow the slot, not the source.
     */
    private static final int LOCAL_FIELD_TITLE = 0;
    private static final int LOCAL_FIELD_SUBTITLE = 1;
    // value (0x1), heading (0x2), view model (0x4), full rebind (0x8)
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
                // Every mask test in executeBindings contains 0x8, so this one bit forces both
                // texts to be re-read.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case LOCAL_FIELD_TITLE :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case LOCAL_FIELD_SUBTITLE :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reached for the value LiveData in slot 0 and marks bit 0x1.
     */
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // This binding uses 5 as its view model variable id, while other bindings here use their
        // own ids; a mismatched id returns false and sets nothing.
        if (5 == variableId) {
            setViewModel((com.alvono.ui.dashboard.DashboardCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.alvono.ui.dashboard.DashboardCard ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both per-value masks, so a new card refreshes both texts and moves
            // both registrations to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelValue = null;
        com.alvono.ui.dashboard.DashboardCard viewModel = mViewModel;
        java.lang.String viewModelHeading = null;
        LiveData<java.lang.String> viewModelValue2 = null;
        LiveData<java.lang.String> viewModelHeading2 = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is value (0x1), card (0x4) and full rebind (0x8). A heading-only change sets
            // 0x2, and 0x2 & 0xd is 0, so only the heading branch below runs.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue2 = viewModel.getValue();
                }
                // Re-points slot 0 at the new card's LiveData, or at null when there is no card.
                updateLiveDataRegistration(0, viewModelValue2);
                // read viewModel.value.getValue()
                viewModelValue = viewModelValue2 != null ? viewModelValue2.getValue() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.heading
                    viewModelHeading2 = viewModel.getHeading();
                }
                updateLiveDataRegistration(1, viewModelHeading2);
                // read viewModel.heading.getValue()
                viewModelHeading = viewModelHeading2 != null ? viewModelHeading2.getValue() : null;
            }
        }
        // Receives null when there is no card or no value has been posted yet.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelHeading);
        }
    }
}
