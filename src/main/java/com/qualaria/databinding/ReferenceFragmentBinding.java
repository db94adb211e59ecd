/*
 * Binds a form of six text fields, two buttons, a loading animation, an error text and a content
 * group to a ReferenceViewModel, in both directions. Nine LiveData values from the model are
 * observed in slots 0–8. Each emission sets bit 1 << slot in a dirty mask guarded by synchronizing
 * on this binding, and setViewModel (0x200) and invalidateAll (0x400) add their own bits.
 * executeBindings takes and clears the mask, re-reads and re-subscribes only the values whose bit,
 * 0x200 or 0x400 is set, and then writes the matching views. Text typed into the fields flows back
 * into the same LiveData through six InverseBindingListeners, while clicks and the zip field's
 * focus action reach save() or refresh().
 */
package com.qualaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both handler interfaces so the ViewClickListener and ActionAdapter objects built in
 * the constructor can call back with their source ids.
 */
public class ReferenceFragmentBinding extends ReferenceBinding implements com.alvono.generated.callback.ViewClickListener.ClickHandler, com.alvono.generated.callback.ActionAdapter.ActionHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twelve views with ids but no expressions, placed in slots 12–23. All twelve go to the super
     * constructor as input layouts and labels.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.valbenex.provider.R.id.textView_name, 12);
        sViewsWithIds.put(com.valbenex.provider.R.id.text_input_name, 13);
        sViewsWithIds.put(com.valbenex.provider.R.id.textView_phone_number, 14);
        sViewsWithIds.put(com.valbenex.provider.R.id.text_input_phone_number, 15);
        sViewsWithIds.put(com.valbenex.provider.R.id.textView_street_name, 16);
        sViewsWithIds.put(com.valbenex.provider.R.id.text_input_street_name, 17);
        sViewsWithIds.put(com.valbenex.provider.R.id.textView_city, 18);
        sViewsWithIds.put(com.valbenex.provider.R.id.text_input_city, 19);
        sViewsWithIds.put(com.valbenex.provider.R.id.textView_state, 20);
        sViewsWithIds.put(com.valbenex.provider.R.id.text_input_state, 21);
        sViewsWithIds.put(com.valbenex.provider.R.id.textView_zip_code, 22);
        sViewsWithIds.put(com.valbenex.provider.R.id.text_input_zip_code, 23);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etName;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etPhone;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etStreet;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etCity;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etState;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etZip;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final com.alvono.utils.extension.Action mFocusListener;

    public ReferenceFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 24-slot array from the view tree. Slots 0–11 are views with
        // expressions and slots 12–23 come from sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ReferenceFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData slots this binding observes, numbered 0–8 in executeBindings
        // and onFieldChange.
        super(bindingComponent, root, 9
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            );
        // Binding tags on the expression views are cleared once they are mapped.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.contentGroup.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // Slots 1–6 hold the name, phone, street, city, state and zip fields, in that order. This
        // class keeps them for text binding.
        this.etName = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.etName.setTag(null);
        this.etPhone = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.etPhone.setTag(null);
        this.etStreet = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.etStreet.setTag(null);
        this.etCity = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.etCity.setTag(null);
        this.etState = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.etState.setTag(null);
        this.etZip = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.etZip.setTag(null);
        this.loadingAnimation.setTag(null);
        this.secondTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.alvono.generated.callback.ViewClickListener(this, 3);
        mCallback2 = new com.alvono.generated.callback.ViewClickListener(this, 2);
        // Action id 1 reaches handleAction, which calls save. It is attached to the zip
        // field's focus change.
        mFocusListener = new com.alvono.generated.callback.ActionAdapter(this, 1);
        // Runs last. It sets 0x400 and requests a rebind, so the first pass attaches listeners and
        // watchers and reads all nine values. The watcher fields are already set by then, because
        // field initializers run before the constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and that loses nothing: 0x400 is part of every
                // mask executeBindings tests (0x601 through 0x700, and 0x7ff).
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask is checked, since it has no included layouts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is taken as the view model. Other ids return false and change nothing.
        if (6 == variableId) {
            setViewModel((com.alvono.ui.reference.ReferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateLiveDataRegistration calls in executeBindings: 0 loading, 1
        // success, 2 relation, 3 errorMessage, 4 number, 5 note, 6 address, 7 company, 8 name. A
        // true result lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelStreet((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelZipCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is getLoading(). Bit 0x1 redoes the enabled state and the loading animation.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData reports its changes as field id 0; any other id returns false and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is getSuccess(). Bit 0x2 redoes the content group's visibility.
     */
    private boolean onChangeViewModelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is getRelation(). Bit 0x4 rewrites etState.
     */
    private boolean onChangeViewModelStreet(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStreet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is getErrorMessage(). Bit 0x8 redoes the error text and the visibility it drives.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is getNumber(). Bit 0x10 rewrites etPhone.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is getNote(). Bit 0x20 rewrites etZip.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is getAddress(). Bit 0x40 rewrites etCity.
     */
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is getCompany(). Bit 0x80 rewrites etStreet.
     */
    private boolean onChangeViewModelZipCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZipCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is getName(). Bit 0x100 rewrites etName.
     */
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Source 2 is the secondary button and calls save(); source 3 is the primary button and calls
     * refresh(). With no model or an unknown id, a tap does nothing.
     */
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.alvono.ui.reference.ReferenceViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.save();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.refresh();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked. When no model is set, the action is dropped.
     */
    @Override
    public final void handleAction(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.alvono.ui.reference.ReferenceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.save();
        }
    }
    @Override
    public void setViewModel(@Nullable com.alvono.ui.reference.ReferenceViewModel ViewModel) {
        // The model is stored before the bit is set, so the pass that the bit triggers reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every per-value mask, so a new model makes all nine LiveData values get
            // re-read and re-subscribed.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that variable 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared in one locked step. A change arriving mid-pass sets
            // fresh bits and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults that apply when the model or a LiveData is null: strings stay null and booleans
        // stay false.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValue = false;
        boolean viewModelLoadingGetValueNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSuccess = null;
        boolean viewModelSuccessGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRelation = null;
        java.lang.String viewModelRelationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorMessage = null;
        java.lang.String viewModelErrorMessageGetValue = null;
        boolean viewModelErrorMessageNotNull = false;
        java.lang.String viewModelErrorMessageGetValueTrim = null;
        boolean viewModelErrorMessageNotBlank = false;
        boolean viewModelErrorMessageVisible = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNumber = null;
        java.lang.String viewModelNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
        java.lang.String viewModelNoteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompany = null;
        java.lang.String viewModelCompanyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGetValue = null;
        com.alvono.ui.reference.ReferenceViewModel viewModel = mViewModel;

        // 0x7ff covers the eleven input bits 0x1 through 0x400. Bits 0x800 and 0x1000 are only
        // ever set in this local copy.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each block tests its own bit plus 0x200 and 0x400; for loading, 0x601 = 0x1 | 0x200
            // | 0x400.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // This registers even a null LiveData, so slot 0 always tracks the current
                    // model and drops the old model's subscription.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!viewModel.loading.getValue())
                    viewModelLoadingGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelLoadingGetValue);
            }
            // With 0x602, success is re-read. A null value unboxes to false, which hides the
            // content group.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.success
                        viewModelSuccess = viewModel.getSuccess();
                    }
                    updateLiveDataRegistration(1, viewModelSuccess);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.success.getValue())
                    viewModelSuccessGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSuccess != null ? viewModelSuccess.getValue() : null);
            }
            // With 0x604, relation is re-read; it later fills etState.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.relation
                        viewModelRelation = viewModel.getRelation();
                    }
                    updateLiveDataRegistration(2, viewModelRelation);


                    if (viewModelRelation != null) {
                        // read viewModel.relation.getValue()
                        viewModelRelationGetValue = viewModelRelation.getValue();
                    }
            }
            // With 0x608, errorMessage is re-read. Its null test is stored as local bit 0x1000
            // (non-null) or 0x800 (null), and that choice decides below whether trim() runs.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(3, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                    }


                    // read viewModel.errorMessage.getValue() != null
                    viewModelErrorMessageNotNull = (viewModelErrorMessageGetValue) != (null);
                if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModelErrorMessageNotNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // With 0x610, number is re-read for etPhone.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.number
                        viewModelNumber = viewModel.getNumber();
                    }
                    updateLiveDataRegistration(4, viewModelNumber);


                    if (viewModelNumber != null) {
                        // read viewModel.number.getValue()
                        viewModelNumberGetValue = viewModelNumber.getValue();
                    }
            }
            // With 0x620, note is re-read for etZip.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.getNote();
                    }
                    updateLiveDataRegistration(5, viewModelNote);


                    if (viewModelNote != null) {
                        // read viewModel.note.getValue()
                        viewModelNoteGetValue = viewModelNote.getValue();
                    }
            }
            // With 0x640, address is re-read for etCity.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateLiveDataRegistration(6, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.getValue()
                        viewModelAddressGetValue = viewModelAddress.getValue();
                    }
            }
            // With 0x680, company is re-read for etStreet.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.company
                        viewModelCompany = viewModel.getCompany();
                    }
                    updateLiveDataRegistration(7, viewModelCompany);


                    if (viewModelCompany != null) {
                        // read viewModel.company.getValue()
                        viewModelCompanyGetValue = viewModelCompany.getValue();
                    }
            }
            // With 0x700, name is re-read for etName.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(8, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
        }
        // This runs only when errorMessage was just read and was non-null, so trim() never sees
        // null. Example: "  " trims to "" of length 0, giving false; "Retry" has length 5, giving
        // true.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModelErrorMessageGetValue != null) {
                    // read viewModel.errorMessage.getValue().trim()
                    viewModelErrorMessageGetValueTrim = viewModelErrorMessageGetValue.trim();
                }


                // read viewModel.errorMessage.getValue().trim().length() > 0
                viewModelErrorMessageNotBlank = ((viewModelErrorMessageGetValueTrim != null) ? (viewModelErrorMessageGetValueTrim.length()) : (0)) > (0);
        }
        // Visible means non-null and not blank. A null message takes the 0x800 path, skips the
        // trim and ends false.
        if ((dirtyFlags & 0x608L) != 0) {

                // read viewModel.errorMessage.getValue() != null ? viewModel.errorMessage.getValue().trim().length() > 0 : false
                viewModelErrorMessageVisible = ((viewModelErrorMessageNotNull) ? (viewModelErrorMessageNotBlank) : (false));
        }
        // Listeners and text watchers need nothing from the model, so they are attached only when
        // invalidateAll's 0x400 is present.
        if ((dirtyFlags & 0x400L) != 0) {

            // The primary button uses callback 3 (refresh) and the secondary button uses callback
            // 2 (save).
            this.primaryButton.setOnClickListener(mCallback1);
            this.secondaryButton.setOnClickListener(mCallback2);
            // Only the after-change hook is set. Each watcher's listener copies that field's text
            // back into one LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStreet, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, streetAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, stateAttrChanged);
            com.alvono.utils.extension.ViewExtensions.setFocusChangeListener(this.etZip, mFocusListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etZip, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zipCodeAttrChanged);
        }
        // The primary button and the error text share one visibility, shown only for non-blank
        // content. The text view shows the untrimmed message.
        if ((dirtyFlags & 0x608L) != 0) {

            com.alvono.utils.extension.ViewExtensions.setVisible(this.primaryButton, viewModelErrorMessageVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, viewModelErrorMessageGetValue);
            com.alvono.utils.extension.ViewExtensions.setVisible(this.secondTextView, viewModelErrorMessageVisible);
        }
        // While loading is true, the secondary button and the name, phone, street, city and state
        // fields are disabled and the animation shows. Null unboxes to false, which leaves them
        // enabled and the animation hidden.
        if ((dirtyFlags & 0x601L) != 0) {

            this.secondaryButton.setEnabled(viewModelLoadingGetValueNot);
            this.etName.setEnabled(viewModelLoadingGetValueNot);
            this.etPhone.setEnabled(viewModelLoadingGetValueNot);
            this.etStreet.setEnabled(viewModelLoadingGetValueNot);
            this.etCity.setEnabled(viewModelLoadingGetValueNot);
            this.etState.setEnabled(viewModelLoadingGetValueNot);
            com.alvono.utils.extension.ViewExtensions.setVisible(this.loadingAnimation, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Example: success holding true shows the group; false or null hides it.
            com.alvono.utils.extension.ViewExtensions.setVisible(this.contentGroup, viewModelSuccessGetValue);
        }
        // Each text write uses only its own value's mask, so an edit that updates one LiveData
        // rewrites only that field.
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelNumberGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // etStreet shows company and etCity shows address, the same LiveData that
            // streetAttrChanged and cityAttrChanged write, so each field reads and writes one
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStreet, viewModelCompanyGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // etState pairs with relation, and etZip below pairs with note.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etState, viewModelRelationGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etZip, viewModelNoteGetValue);
        }
    }
    // Inverse binding listeners: push the edited text back into the view model's LiveData
    private androidx.databinding.InverseBindingListener nameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Called by the text watcher after each edit. It reads the field's current text as a
            // String.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alvono.ui.reference.ReferenceViewModel viewModel = mViewModel;
            // viewModel.getName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;



            // The write is skipped when there is no model or getName() returns null, so text typed
            // before then stays only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // read viewModel.getName()
                viewModelName = viewModel.getName();


                // read viewModel.getName() != null
                viewModelJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelJavaLangObjectNull) {




                    // setValue needs the main thread, which is where text watchers run. It marks
                    // 0x100 and rebinds etName, and TextViewBindingAdapter.setText leaves equal
                    // text alone, so the echo does not loop.
                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The phone field writes back into getNumber(), the value that fills it.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alvono.ui.reference.ReferenceViewModel viewModel = mViewModel;
            // viewModel.getNumber()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneGetNumber = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // read viewModel.getNumber()
                viewModelPhoneGetNumber = viewModel.getNumber();


                // read viewModel.getNumber() != null
                viewModelJavaLangObjectNull = (viewModelPhoneGetNumber) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Marks slot 4 (0x10), so the rebind touches only etPhone.
                    viewModelPhoneGetNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener streetAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The street field writes back into getCompany(), the value that fills it.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStreet);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCompany()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompany = null;
            // viewModel
            com.alvono.ui.reference.ReferenceViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // read viewModel.getCompany()
                viewModelCompany = viewModel.getCompany();


                // read viewModel.getCompany() != null
                viewModelJavaLangObjectNull = (viewModelCompany) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Marks slot 7 (0x80), so only etStreet is rewritten.
                    viewModelCompany.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cityAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The city field writes back into getAddress(), the value that fills it.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCity);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alvono.ui.reference.ReferenceViewModel viewModel = mViewModel;
            // viewModel.getAddress()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // read viewModel.getAddress()
                viewModelAddress = viewModel.getAddress();


                // read viewModel.getAddress() != null
                viewModelJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Marks slot 6 (0x40), so only etCity is rewritten.
                    viewModelAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener stateAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The state field writes back into getRelation(), the value that fills it.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etState);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alvono.ui.reference.ReferenceViewModel viewModel = mViewModel;
            // viewModel.getRelation()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRelation = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // read viewModel.getRelation()
                viewModelRelation = viewModel.getRelation();


                // read viewModel.getRelation() != null
                viewModelJavaLangObjectNull = (viewModelRelation) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Marks slot 2 (0x4), so only etState is rewritten.
                    viewModelRelation.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener zipCodeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The zip field writes back into getNote(), the value that fills it.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etZip);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alvono.ui.reference.ReferenceViewModel viewModel = mViewModel;
            // viewModel.getNote()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // read viewModel.getNote()
                viewModelNote = viewModel.getNote();


                // read viewModel.getNote() != null
                viewModelJavaLangObjectNull = (viewModelNote) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Marks slot 5 (0x20), so only etZip is rewritten.
                    viewModelNote.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.success
        flag 2 (0x4L): viewModel.relation
        flag 3 (0x8L): viewModel.errorMessage
        flag 4 (0x10L): viewModel.number
        flag 5 (0x20L): viewModel.note
        flag 6 (0x40L): viewModel.address
        flag 7 (0x80L): viewModel.company
        flag 8 (0x100L): viewModel.name
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.errorMessage.getValue() == null
        flag 12 (0x1000L): viewModel.errorMessage.getValue() != null
    flag mapping end*/
}
