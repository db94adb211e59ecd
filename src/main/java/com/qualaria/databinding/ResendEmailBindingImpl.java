/*
 * Binds a ResendEmailViewModel to the resend-email screen through two observed LiveData values.
 * getLoading, negated, enables or disables both resendButton and emailInput. getEmailLiveData sets
 * the input's text, and emailInputListener writes user edits back into it. Flags follow the same
 * scheme as the other bindings: changes set bits, executeBindings takes and clears them, and only
 * the masked reads and view updates run.
 */
package com.qualaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alvono.ui.closeout.email.ResendEmailViewModel;

/**
 * Extends ResendEmailBinding, which receives five of the mapped views.
 */
public class ResendEmailBindingImpl extends ResendEmailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root, slot 0, and the email input, slot 1, are kept here because they are not passed to
     * the superclass.
     */
    private final CoordinatorLayout rootLayout;
    private final TextInputEditText emailInput;
    /**
     * Attached only on a full rebind. It writes the typed text into getEmailLiveData, the same
     * LiveData whose changes set bit 0x2 and reset emailInput's text.
     */
    private androidx.databinding.InverseBindingListener emailInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // To capture data from EditText into ViewModel
            String emailTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // Only pushed when the view model and its live data are present
            ResendEmailViewModel viewModel = ResendEmailBindingImpl.this.mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> emailLiveData = viewModel.getEmailLiveData();
                if (emailLiveData != null) {
                    emailLiveData.setValue(emailTextValue);
                }
            }
        }
    };
    // 0x1: loading, 0x2: email text, 0x4: view model, 0x8: full rebind
    private long dirtyFlags = -1L;

    public ResendEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 7 slots: slots 3 to 6 through sViewsWithIds, and the rest from the
        // layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ResendEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for getLoading and 1 for getEmailLiveData.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[2]
            , (ImageView) bindings[4]
            , (TextInputLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
        );
        this.resendButton.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailInput = (TextInputEditText) bindings[1];
        this.emailInput.setTag(null);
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
                // Bit 0x8 is in both masks, 0xd and 0xe, so a full rebind reruns both reads and
                // also attaches the text watcher.
                dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n. An unknown slot returns false and changes no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSendEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelEmailText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Registered on slot 0, which holds getLoading, whatever this method's name says.
     */
    private boolean onChangeModelSendEnabled(androidx.lifecycle.MutableLiveData<Boolean> modelSendEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered on slot 1, which holds getEmailLiveData.
     */
    private boolean onChangeModelEmailText(androidx.lifecycle.MutableLiveData<String> modelEmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the view model. Any other id returns false, and a wrong type fails the
        // cast.
        if (7 == variableId) {
            setViewModel((com.alvono.ui.closeout.email.ResendEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ResendEmailViewModel viewModel) {
        // Bit 0x4 is in both masks, so setting a model reads both LiveData values again and moves
        // both observers to the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String modelEmailTextGet = null;
        LiveData modelSendEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelSendEnabledGet = false;
        LiveData modelEmailText = null;

        // Taking the flags and clearing them under the lock means changes that arrive during this
        // pass are kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ResendEmailViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // The mask is 0x1 | 0x4 | 0x8. For example, with only 0x2 dirty after a text edit, 0x2
            // & 0xd is 0, so the loading state is not read.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel != null ? viewModel.getLoading() : null
                    modelSendEnabled = (viewModel != null) ? viewModel.getLoading() : null;
                    updateLiveDataRegistration(0, modelSendEnabled);

                // enabled while not loading
                androidxDatabindingViewDataBindingSafeUnboxModelSendEnabledGet = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(modelSendEnabled != null ? ((Boolean) modelSendEnabled.getValue()) : null));
            }
            // The mask is 0x2 | 0x4 | 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel != null ? viewModel.getEmailLiveData() : null
                    modelEmailText = (viewModel != null) ? viewModel.getEmailLiveData() : null;
                    updateLiveDataRegistration(1, modelEmailText);


                    if (modelEmailText != null) {
                        modelEmailTextGet = (String) modelEmailText.getValue();
                    }
            }
        }
        // With getLoading true the value is false, and both views are disabled. A null LiveData or
        // a null value unboxes to false, is negated to true, and leaves both enabled.
        if ((dirtyFlags & 0xdL) != 0) {
            this.resendButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelSendEnabledGet);
            this.emailInput.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelSendEnabledGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null view model or a null value passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, modelEmailTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputListener);
        }
    }
    static {
        // Maps four view ids to slots 3 to 6, the remaining views that the constructor hands to
        // the superclass.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valbenex.provider.R.id.textView_title, 3);
        sViewsWithIds.put(com.valbenex.provider.R.id.imageView_close, 4);
        sViewsWithIds.put(com.valbenex.provider.R.id.textView_desc, 5);
        sViewsWithIds.put(com.valbenex.provider.R.id.text_input_email, 6);
    }
}
