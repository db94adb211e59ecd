/*
 * Binds an AvailabilityViewModel to the availability layout in both directions. Changes to five
 * observed LiveData fields, and replacement of the view model itself, set bits in mDirtyFlags.
 * executeBindings then copies and clears those bits, reads only the affected values and applies
 * them to the views. The two text inputs push typed text back into the model through inverse
 * listeners. Button clicks and the zip field's editor action reach the model through
 * ViewClickListener and ActionAdapter objects that call back into this class with a sourceId. A
 * full invalidation (bit 0x40), requested from the constructor, is the only kind of pass that
 * attaches those listeners.
 */
package com.qualaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alvono.generated.callback.ActionAdapter;
import com.alvono.generated.callback.ViewClickListener;
import com.alvono.ui.availability.AvailabilityViewModel;
import com.alvono.utils.extension.Action;
import com.alvono.utils.extension.ViewExtensions;

public class FragmentAvailabilityBinding extends AvailabilityBinding implements ViewClickListener.ClickHandler, ActionAdapter.ActionHandler {

    /**
     * No included layouts, so mapBindings receives no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, each mapped to its slot in the
     * bindings array; slots 8 to 11 are filled this way.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.valbenex.provider.R.id.textView_crews, 8);
        sViewsWithIds.put(com.valbenex.provider.R.id.text_input_crews, 9);
        sViewsWithIds.put(com.valbenex.provider.R.id.textView_man_hours, 10);
        sViewsWithIds.put(com.valbenex.provider.R.id.text_input_zip_code, 11);
    }
    // views
    private final ConstraintLayout rootView;
    private final TextInputEditText textInputCrews;
    private final TextInputEditText textInputZipCode;
    // Inverse Binding Event Handlers
    private InverseBindingListener crewsTextWatcher = new InverseBindingListener() {
        // Runs on each text change of the crews input and copies the text into the view model's
        // crew count LiveData; it does nothing when the model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(textInputCrews)
            String textInputCrewsGetTextAndroi = null;
            // model
            AvailabilityViewModel model = mViewModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.crews
            MutableLiveData<String> modelCrews = null;
            // model.crews != null
            boolean modelCrewsJavaLangObjectNull = false;


            textInputCrewsGetTextAndroi = TextViewBindingAdapter.getTextString(textInputCrews);

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // This is the same getCrewCount LiveData that executeBindings observes under local
                // field id 1.
                modelCrews = model.getCrewCount();

                modelCrewsJavaLangObjectNull = (modelCrews) != (null);
                if (modelCrewsJavaLangObjectNull) {


                    // The write marks bit 0x2 through onChangeModelCrews, and the rebind sets the
                    // same text back. TextViewBindingAdapter.setText leaves the view alone when
                    // the text already matches, so an edit does not loop.
                    modelCrews.setValue(textInputCrewsGetTextAndroi);
                }
            }
        }
    };
    private InverseBindingListener zipCodeTextWatcher = new InverseBindingListener() {
        // Same pattern for the zip code input, but the text goes into the LiveData from
        // getManHours, which executeBindings observes under local field id 3 and writes back into
        // this same input.
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(textInputZipCode)
            String textInputZipCodeGetTextAndroi = null;
            // model
            AvailabilityViewModel model = mViewModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.manHours
            MutableLiveData<String> modelZipCode = null;
            // model.manHours != null
            boolean modelZipCodeJavaLangObjectNull = false;


            textInputZipCodeGetTextAndroi = TextViewBindingAdapter.getTextString(textInputZipCode);

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelZipCode = model.getManHours();

                modelZipCodeJavaLangObjectNull = (modelZipCode) != (null);
                if (modelZipCodeJavaLangObjectNull) {


                    modelZipCode.setValue(textInputZipCodeGetTextAndroi);
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and collects 12 views into an array indexed by binding
     * slot; the private constructor then casts each slot to its view type.
     */
    public FragmentAvailabilityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAvailabilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local field ids this binding observes, matching cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[3]
            , (Group) bindings[7]
            , (LottieAnimationView) bindings[4]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.acceptButton.setTag(null);
        this.declineButton.setTag(null);
        this.optionsGroup.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.textInputCrews = (TextInputEditText) bindings[1];
        this.textInputCrews.setTag(null);
        this.textInputZipCode = (TextInputEditText) bindings[2];
        this.textInputZipCode.setTag(null);
        this.loadingAnimation.setTag(null);
        this.descriptionText.setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new ViewClickListener(this, 3);
        // Each callback object is created once and reused, and carries the sourceId that
        // handleAction and onViewClicked act on.
        mCallback2 = new ViewClickListener(this, 2);
        mCallback1 = new ActionAdapter(this, 1);
        // Requests the first full rebind, which reads every value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits become just 0x40. Every mask
                // tested in executeBindings includes 0x40, so all values are still read.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6, the view model, is recognised; any other id leaves the binding
        // unchanged and returns false.
        if (6 == variableId) {
            setViewModel((AvailabilityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AvailabilityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every block mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70) contains 0x20, so
            // a new model makes each block re-read its LiveData and re-register its observer.
            mDirtyFlags |= 0x20L;
        }
        // binding id of the view model variable
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 loading, 1 crew count, 2
        // loaded, 3 man hours, 4 error message. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelCrews((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeModelLoaded((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeModelZipCode((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeModelErrorMessage((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoading(MutableLiveData<Boolean> ModelLoading, int fieldId) {
        // Only fieldId 0, a change to the whole value, sets the bit. Returning true tells the base
        // class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCrews(MutableLiveData<String> ModelCrews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoaded(MutableLiveData<Boolean> ModelLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelZipCode(MutableLiveData<String> ModelZipCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorMessage(MutableLiveData<String> ModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit map: 0x1 loading, 0x2 crew count, 0x4 loaded, 0x8 man hours, 0x10 error message, 0x20
     * view model replaced, 0x40 full invalidation. 0x80 and 0x100 are set locally below to record
     * whether the error message was null or non-null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while bindings run
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AvailabilityViewModel model = mViewModel;
        boolean modelLoadingGetValue = false;
        boolean modelNotLoading = false;
        String modelCrewsGetValue = null;
        boolean modelLoadedGetValue = false;
        String modelZipCodeGetValue = null;
        String modelErrorMessageGetValue = null;
        boolean modelErrorMessageGetValueJavaLangObjectNull = false;

        // 0x7f covers all seven input bits; when none is set, no LiveData is read.
        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {
                        LiveData modelLoading = null;
                        if (model != null) {
                            // read model.loading
                            modelLoading = model.getLoading();
                        }
                        // Re-registering slot 0 moves the observer to the current LiveData, or
                        // stops observing when the model or its LiveData is null.
                        updateLiveDataRegistration(0, modelLoading);

                        // read ViewDataBinding.safeUnbox(model.loading.getValue())
                        modelLoadingGetValue = ViewDataBinding.safeUnbox(modelLoading != null ? (Boolean) modelLoading.getValue() : null);
                        // read ViewDataBinding.safeUnbox(!model.loading.getValue())
                        modelNotLoading = ViewDataBinding.safeUnbox(!modelLoadingGetValue);
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        LiveData modelCrews = null;
                        if (model != null) {
                            // read model.crews
                            modelCrews = model.getCrewCount();
                        }
                        // The crew count value stays null when the model or its LiveData is null,
                        // so the input is set to null text.
                        updateLiveDataRegistration(1, modelCrews);

                        if (modelCrews != null) {
                            // read model.crews.getValue()
                            modelCrewsGetValue = (String) modelCrews.getValue();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        LiveData modelLoaded = null;
                        if (model != null) {
                            // read model.loaded
                            modelLoaded = model.getLoaded();
                        }
                        updateLiveDataRegistration(2, modelLoaded);

                        // read ViewDataBinding.safeUnbox(model.loaded.getValue())
                        modelLoadedGetValue = ViewDataBinding.safeUnbox(modelLoaded != null ? (Boolean) modelLoaded.getValue() : null);
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        LiveData modelZipCode = null;
                        if (model != null) {
                            // read model.manHours
                            modelZipCode = model.getManHours();
                        }
                        updateLiveDataRegistration(3, modelZipCode);

                        if (modelZipCode != null) {
                            // read model.manHours.getValue()
                            modelZipCodeGetValue = (String) modelZipCode.getValue();
                        }
                }
                // The error message LiveData goes in slot 4, and its value decides below whether
                // the message and the accept button are visible.
                if ((dirtyFlags & 0x70L) != 0) {
                        LiveData modelErrorMessage = null;
                        if (model != null) {
                            // read model.errorMessage
                            modelErrorMessage = model.getErrorMessage();
                        }
                        updateLiveDataRegistration(4, modelErrorMessage);

                        if (modelErrorMessage != null) {
                            // read model.errorMessage.getValue()
                            modelErrorMessageGetValue = (String) modelErrorMessage.getValue();
                        }

                    // read model.errorMessage.getValue() != null
                    modelErrorMessageGetValueJavaLangObjectNull = (modelErrorMessageGetValue) != (null);
                    if((dirtyFlags & 0x70L) != 0) {
                        // Bit 0x100 marks a non-null message, which is the only case that runs the
                        // trim step; 0x80 marks null.
                        if(modelErrorMessageGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
        }

        boolean modelErrorMessageTrimLengthInt0 = false;
        // Example: "  " trims to "", length 0, so it counts as not shown; " Busy " trims to
        // "Busy", length 4, so it counts as shown.
        if ((dirtyFlags & 0x100L) != 0) {
                String modelErrorMessageTrim = null;
                if (modelErrorMessageGetValue != null) {
                    // read model.errorMessage.getValue().trim()
                    modelErrorMessageTrim = modelErrorMessageGetValue.trim();
                }
                // read model.errorMessage.getValue().trim().length() > 0
                modelErrorMessageTrimLengthInt0 = (modelErrorMessageTrim != null ? modelErrorMessageTrim.length() : 0) > 0;
        }
        long errorMessageDirtyFlags = dirtyFlags & 0x70L;
        boolean modelErrorMessageShown = false;
        if (errorMessageDirtyFlags != 0) {
                // read model.errorMessage.getValue() != null ? model.errorMessage.getValue().trim().length() > 0 : false
                modelErrorMessageShown = modelErrorMessageGetValueJavaLangObjectNull ? modelErrorMessageTrimLengthInt0 : false;
        }
        // Listeners are attached only on full invalidation, not when just the model changes. They
        // read mViewModel when the event fires instead.
        if ((dirtyFlags & 0x40L) != 0) {
            this.acceptButton.setOnClickListener(mCallback3);
            this.declineButton.setOnClickListener(mCallback2);
            // With null before, on and after callbacks, only the inverse listener is installed,
            // and it fires on each text change.
            TextViewBindingAdapter.setTextWatcher(this.textInputCrews, null, null, null, crewsTextWatcher);
            // The zip input's editor action goes through mCallback1, sourceId 1, to handleAction,
            // which calls save.
            ViewExtensions.setOnEditorAction(this.textInputZipCode, mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.textInputZipCode, null, null, null, zipCodeTextWatcher);
        }
        if (errorMessageDirtyFlags != 0) {
            // The accept button and the description share one flag, so a null or blank message
            // hides both; the description shows the untrimmed message.
            ViewExtensions.setVisible(this.acceptButton, modelErrorMessageShown);
            TextViewBindingAdapter.setText(this.descriptionText, modelErrorMessageGetValue);
            ViewExtensions.setVisible(this.descriptionText, modelErrorMessageShown);
        }
        // Example: loading true disables the decline button and both inputs and shows the
        // animation. A null LiveData or null value unboxes to false, leaving them enabled with the
        // animation hidden.
        if ((dirtyFlags & 0x61L) != 0) {
            this.declineButton.setEnabled(modelNotLoading);
            this.textInputCrews.setEnabled(modelNotLoading);
            this.textInputZipCode.setEnabled(modelNotLoading);
            ViewExtensions.setVisible(this.loadingAnimation, modelLoadingGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // A null loaded value unboxes to false and hides the options group.
            ViewExtensions.setVisible(this.optionsGroup, modelLoadedGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.textInputCrews, modelCrewsGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.textInputZipCode, modelZipCodeGetValue);
        }
    }
    /**
     * sourceId is not read; the only ActionAdapter built here has id 1, from the zip field's
     * editor action. With no view model set, this does nothing.
     */
    @Override
    public final void handleAction(int sourceId) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        AvailabilityViewModel model = mViewModel;
        // mViewModel is read once into a local, so a concurrent setViewModel can't swap it between the
        // null check and the call.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.save();
        }
    }
    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        // sourceId 2 is mCallback2 on the decline button and calls save; 3 is mCallback3 on the
        // accept button and calls refresh; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                AvailabilityViewModel model = mViewModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.save();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                AvailabilityViewModel model = mViewModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.refresh();
                }
                break;
            }
        }
    }
    // Listeners
    private final Action mCallback1;
    /**
     * These are built once in the constructor and attached during the first full rebind, each
     * forwarding to this binding with its own sourceId.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;
}
