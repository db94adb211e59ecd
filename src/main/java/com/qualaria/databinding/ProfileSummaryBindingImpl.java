/*
 * Binds a profile summary layout to a ProfileSummaryViewModel. Loading toggles the animation. The
 * ObservableList from getItems() goes to recyclerView through the FlexibleAdapter setAdapter
 * binding. The string from getErrorMessage() fills titleText and decides whether titleText and
 * actionButton show. A single click listener on actionButton calls populate(). Handlers and
 * setViewModel set dirty bits, and executeBindings snapshots and clears them and updates only the
 * dirty views; the 0x10 bit attaches the listener on the first pass.
 */
package com.qualaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileSummaryBindingImpl extends ProfileSummaryBinding implements com.alvono.generated.callback.ViewClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means every bound view is found by its tag, not by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built with source id 1, but onViewClicked ignores the id.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    public ProfileSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, slots 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.animationView.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        mCallback4 = new com.alvono.generated.callback.ViewClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x10 is part of every mask (0x19, 0x1a, 0x1c), so this one bit refreshes every view and
     * attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false.
        if (6 == variableId) {
            setViewModel((com.alvono.ui.profile.ProfileSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvono.ui.profile.ProfileSummaryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is in every mask, so the next pass re-registers all three observed values of the
            // new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Slot 0 is loading, slot 1 the item list and slot 2 the summary string. Returning true lets
     * the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                // Slot 1 holds an ObservableList rather than a LiveData, so executeBindings registers it with
                // updateRegistration.
                return onChangeViewModelProgress((androidx.databinding.ObservableList) object, fieldId);
            case 2 :
                return onChangeViewModelSummary((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes to the list reported with fieldId 0 mark 0x2, so the next pass passes the list to
     * setAdapter again.
     */
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableList ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSummary(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every click calls populate() when a model is set; it does nothing when the model is null.
     */
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.alvono.ui.profile.ProfileSummaryViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.populate();
        }
    }

    /**
     * The same snapshot-and-clear under the lock as in the other bindings, so changes during a
     * pass schedule another one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.alvono.ui.profile.ProfileSummaryViewModel viewModel = this.viewModel;
        // viewModel.summary.getValue() != null && viewModel.summary.getValue().trim().length() > 0
        boolean viewModelSummaryGetValueTrimLengthInt0 = true;
        // viewModel.summary.getValue().trim()
        java.lang.String viewModelSummaryGetValueTrim = null;
        // safeUnbox(viewModel.loading)
        boolean viewModelLoadingBoolean;
        // viewModel.progress
        androidx.databinding.ObservableList viewModelProgress;
        // viewModel.summary.getValue()
        java.lang.String viewModelSummaryGetValue;
        // viewModel.summary.getValue() != null
        boolean viewModelSummaryGetValueJavaLangObjectNull;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // viewModel.loading
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
                if (viewModel != null) {

                    viewModelLoading = viewModel.getLoading();
                }

                updateLiveDataRegistration(0, viewModelLoading);

                    // read safeUnbox(viewModel.loading)
                    viewModelLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            } else {
                viewModelLoadingBoolean = false;
            }
            // This slot is an ObservableList, so it is registered with updateRegistration instead
            // of updateLiveDataRegistration.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {

                    viewModelProgress = viewModel.getItems();
                } else {
                    viewModelProgress = null;
                }
                updateRegistration(1, viewModelProgress);
            } else {
                viewModelProgress = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // viewModel.summary
                androidx.lifecycle.LiveData<java.lang.String> viewModelSummary = null;
                if (viewModel != null) {

                    // The summary shown in titleText comes from getErrorMessage().
                    viewModelSummary = viewModel.getErrorMessage();
                }

                updateLiveDataRegistration(2, viewModelSummary);

                    // read viewModel.summary.getValue()
                    viewModelSummaryGetValue = viewModelSummary != null ? viewModelSummary.getValue() : null;

                    // read viewModel.summary.getValue() != null
                    viewModelSummaryGetValueJavaLangObjectNull = (viewModelSummaryGetValue) != (null);
                // Bits 0x40 and 0x20 exist only in the local copy and record whether the string is
                // non-null.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelSummaryGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            } else {
                viewModelSummaryGetValue = null;
                viewModelSummaryGetValueJavaLangObjectNull = false;
            }
        } else {
            viewModelSummaryGetValue = null;
            viewModelProgress = null;
            viewModelLoadingBoolean = false;
            viewModelSummaryGetValueJavaLangObjectNull = false;
        }
        // "Done" stays true. " " trims to "", length 0, so it becomes false. A null value sets
        // 0x20 instead and takes the else branch, giving false.
        if ((dirtyFlags & 0x40L) != 0) {

                // read viewModel.summary.getValue().trim()
                if (viewModelSummaryGetValue != null) {
                    viewModelSummaryGetValueTrim = viewModelSummaryGetValue.trim();
                }

                // read viewModel.summary.getValue().trim().length() > 0
                if (((viewModelSummaryGetValueTrim) != (null) ? viewModelSummaryGetValueTrim.length() : 0) <= 0) {
                    viewModelSummaryGetValueTrimLengthInt0 = false;
                }
        } else {
            viewModelSummaryGetValueTrimLengthInt0 = false;
        }
        // Forces false when the summary was not dirty or is null, so only a non-null, non-blank
        // summary shows the views.
        if ((dirtyFlags & 0x1cL) == 0 || !viewModelSummaryGetValueJavaLangObjectNull) {
            viewModelSummaryGetValueTrimLengthInt0 = false;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached on the initial pass only.
            this.actionButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // actionButton and titleText share one visibility flag; a null summary clears the text
            // and hides both.
            com.alvono.utils.extension.ViewExtensions.setVisible(this.actionButton, viewModelSummaryGetValueTrimLengthInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSummaryGetValue);
            com.alvono.utils.extension.ViewExtensions.setVisible(this.titleText, viewModelSummaryGetValueTrimLengthInt0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.alvono.utils.extension.ViewExtensions.setVisible(this.animationView, viewModelLoadingBoolean);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives null for the list when the model is null.
            eu.davidea.flexibleadapter.databinding.BindingAdapters.setAdapter(this.recyclerView, viewModelProgress);
        }
    }
    /**
     * Replaced by 0x10 in the constructor through invalidateAll. The bit meanings are listed
     * below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* dirty flags
        0x1L: viewModel.loading
        0x2L: viewModel.progress
        0x4L: viewModel.summary
        0x8L: viewModel
        0x10L: initial binding
        0x20L: viewModel.summary.getValue() == null
        0x40L: viewModel.summary.getValue() != null
    */
}
