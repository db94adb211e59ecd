/*
 * Binds ServiceLogViewModel to the service-log screen: jobCountText and contractTitle fill the
 * title and subtitle text views, and the loading flag goes to ViewExtensions.setVisible on the
 * loading animation. Observers and setViewModel only set bits in dirtyFlags under the lock and
 * request a rebind; executeBindings later takes the bits, renews the slot registrations, re-reads
 * the affected LiveData and writes the views. The other views are only located, by id, and exposed
 * through the superclass fields.
 */
package com.qualaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valbenex.provider.R;
import com.alvono.ui.contracts.servicelog.ServiceLogViewModel;

/**
 * Dirty bits: 0x1 jobCountText (slot 0), 0x2 loading (slot 1), 0x4 contractTitle (slot 2), 0x8
 * viewModel replaced, 0x10 full rebind. Bindings here are one-way only.
 */
public class ServiceLogBindingImpl extends ServiceLogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indexes 4 to 11 of the bindings array come from these ids; 0 to 3 come from layout tags on
     * the root, subtitle, title and loading views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbarLayout, 4);
        sViewsWithIds.put(R.id.collapsingToolbar, 5);
        sViewsWithIds.put(R.id.textView_history, 6);
        sViewsWithIds.put(R.id.recyclerView_history, 7);
        sViewsWithIds.put(R.id.emptystate, 8);
        sViewsWithIds.put(R.id.textView_error, 9);
        sViewsWithIds.put(R.id.button_retry, 10);
        sViewsWithIds.put(R.id.button_logWork, 11);
    }

    /**
     * Every bit set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long dirtyFlags = -1L;

    public ServiceLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root and three tagged views plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ServiceLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root CoordinatorLayout at index 0 becomes the coordinatorLayout field rather than a
        // private root field; 3 matches registration slots 0 to 2.
        super(bindingComponent, root, 3,
            (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags mapBindings used to find the four tagged views.
        this.coordinatorLayout.setTag(null);
        this.loadingAnimationView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // A full rebind, so the first pass shows the current model values.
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
        synchronized(this) {
                // Replacing the flags is enough, since every mask in executeBindings includes
                // 0x10.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds jobCountText, 1 loading and 2 contractTitle, matching the registration
        // calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRetryEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHeader((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 (jobCountText); LiveData reports fieldId 0, so every emission sets 0x1 and returns
     * true to request a rebind.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the loading LiveData, sets 0x2.
     */
    private boolean onChangeViewModelRetryEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRetryEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, contractTitle, sets 0x4.
     */
    private boolean onChangeViewModelHeader(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 is the viewModel id; other ids return false, and a value of another type fails the
        // cast.
        if (7 == variableId) {
            setViewModel((ServiceLogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ServiceLogViewModel ViewModel) {
        // The old model's LiveData stays observed until executeBindings registers each slot
        // against the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // binding id of the viewModel variable
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take-and-clear under the lock, so bits set while this pass runs stay for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelHeaderGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeader = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRetryEnabled = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        ServiceLogViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelRetryEnabledValue = null;
        boolean viewModelRetryEnabledGetValue = false;


        // 0x1c = contractTitle 0x4 | new model 0x8 | full rebind 0x10. With a null model, slot 2
        // is registered with null and the subtitle text stays null.
        if ((dirtyFlags & 0x1cL) != 0) {



                // read viewModel.contractTitle
                viewModelHeader = viewModel != null ? viewModel.getContractTitle() : null;
                updateLiveDataRegistration(2, viewModelHeader);


                if (viewModelHeader != null) {
                    // read viewModel.contractTitle.getValue()
                    viewModelHeaderGetValue = viewModelHeader.getValue();
                }
        }
        // 0x1a = loading 0x2 | 0x8 | 0x10. A null viewModel, LiveData or value unboxes to false
        // before reaching setVisibleIf.
        if ((dirtyFlags & 0x1aL) != 0) {



                // read viewModel.loading
                viewModelRetryEnabled = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(1, viewModelRetryEnabled);


                if (viewModelRetryEnabled != null) {
                    // read viewModel.loading.getValue()
                    viewModelRetryEnabledValue = viewModelRetryEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelRetryEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRetryEnabledValue);
        }
        // 0x19 covers jobCountText; like the others it is written only after all reads are done.
        if ((dirtyFlags & 0x19L) != 0) {



                // read viewModel.jobCountText
                viewModelTitle = viewModel != null ? viewModel.getJobCountText() : null;
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.jobCountText.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        // Example: loading emits true, bit 0x2 is set, and this call receives true; with a null
        // model or value it receives false.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.alvono.utils.extension.ViewExtensions.setVisible(this.loadingAnimationView, viewModelRetryEnabledGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, viewModelHeaderGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelTitleGetValue);
        }
    }
}
