/*
 * Binds the one-time-code screen's views to an EnterOTPViewModel. The constructor maps six views
 * by index, builds one click callback and schedules a full bind. A dirty mask, guarded by
 * synchronizing on this binding, collects what changed: 0x1 when getLoading()'s LiveData emits,
 * 0x2 when getOtp()'s emits, 0x4 when setViewModel swaps the model, and 0x8 on invalidateAll.
 * executeBindings takes and clears the mask, re-subscribes to the current model's LiveData and
 * writes the PIN field and the animation, and a tap on the subtitle reaches resendOtp() through
 * onViewClicked.
 */
package com.qualaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ClickHandler so the ViewClickListener built in the constructor can route taps back to
 * onViewClicked with its source id.
 */
public class EnterOTPFragmentBinding extends EnterOtpBinding implements com.alvono.generated.callback.ViewClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no expressions. They land in slots 4 and 5 of the mapped array,
     * where the super constructor picks them up.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.valbenex.provider.R.id.toolbar, 4);
        sViewsWithIds.put(com.valbenex.provider.R.id.textView_whats_the_code_we_have_sent, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public EnterOTPFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns a six-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EnterOTPFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots this binding observes; it matches the local ids 0
        // and 1 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.alimuzaffar.lib.pin.PinEntryEditText) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // The binding tags on the expression views are cleared once the views are mapped; slot 0
        // is the root layout.
        this.pinEntry.setTag(null);
        this.animationView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on root so it can be fetched back from the view.
        setRootTag(root);
        // listeners
        mCallback = new com.alvono.generated.callback.ViewClickListener(this, 1);
        // Runs last. It sets 0x8 and requests a rebind, so the first pass sets the click listener
        // and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops any pending bits and the all-ones
                // start value. Nothing is lost, because 0x8 falls inside every mask
                // executeBindings tests (0xd, 0xe and 0xf).
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted. Any other id changes nothing and returns false.
        if (7 == variableId) {
            setViewModel((com.alvono.ui.onboardingpage.enterotp.EnterOTPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is getLoading()'s
        // LiveData and 1 is getOtp()'s. A true result lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        // A LiveData reports its changes as field id 0; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 makes the next pass rewrite the PIN field's text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The only callback (id 1) is on the subtitle, so sourceId goes unchecked. With no model, a
     * tap does nothing.
     */
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.alvono.ui.onboardingpage.enterotp.EnterOTPViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.resendOtp();
        }
    }
    @Override
    public void setViewModel(@Nullable com.alvono.ui.onboardingpage.enterotp.EnterOTPViewModel ViewModel) {
        // The model is stored before the bit is set, so the pass that the bit triggers reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model makes both LiveData values get re-read
            // and re-subscribed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared in one locked step. A change arriving during the pass
            // sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnabled = null;
        int viewModelEnabledViewVISIBLEViewGONE = 0;
        boolean viewModelEnabledGetValueViewModelBoolean = false;
        java.lang.String viewModelMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        com.alvono.ui.onboardingpage.enterotp.EnterOTPViewModel viewModel = mViewModel;

        // 0xf is the union of all four input bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8, so this branch redoes the loading value when it emitted, the
            // model changed, or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getLoading();
                    }
                    // This runs even when the LiveData is null: it points slot 0 at the current
                    // LiveData and drops any previous model's subscription.
                    updateLiveDataRegistration(0, viewModelEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled.getValue())
                    viewModelEnabledGetValueViewModelBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelEnabledGetValueViewModelBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.enabled.getValue() ? View.VISIBLE : View.GONE
                    viewModelEnabledViewVISIBLEViewGONE = ((viewModelEnabledGetValueViewModelBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getOtp();
                    }
                    // Slot 1 follows the current getOtp() LiveData in the same way.
                    updateLiveDataRegistration(1, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
        }
        // Writes use the same masks as the reads, so the null and GONE defaults never overwrite a
        // view whose value was not recomputed.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinEntry, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: true shows the animation (VISIBLE). False, a null value or no model gives
            // GONE, because safeUnbox turns null into false.
            this.animationView.setVisibility(viewModelEnabledViewVISIBLEViewGONE);
        }
        // The click listener needs nothing from the model, so it is set only when invalidateAll's
        // 0x8 is present.
        if ((dirtyFlags & 0x8L) != 0) {

            this.subtitleText.setOnClickListener(mCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enabled
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.enabled.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.enabled.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
