/*
 * Keeps the phone-entry views and EnterPhoneNumberViewModel in step through three LiveData slots:
 * countryCode (slot 0, bit 0x1), loading (slot 1, bit 0x2) and phoneNumber (slot 2, bit 0x4).
 * Observer callbacks and setViewModel only set bits in dirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits, re-reads only the affected
 * values and writes them to the views. Two text watchers, attached on a full rebind (0x10), carry
 * user edits back into countryCode and phoneNumber, which makes both text bindings two-way.
 */
package com.qualaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valbenex.provider.R;
import com.alvono.ui.onboardingpage.enterphonenumber.EnterPhoneNumberViewModel;

public class EnterPhoneNumberBindingImpl extends EnterPhoneNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no bound expression are found by id and placed at indexes 4 to 7 of the
     * bindings array; indexes 0 to 3 come from layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.descriptiontag, 5);
        sViewsWithIds.put(R.id.verify_description, 6);
        sViewsWithIds.put(R.id.textView_looking_for_consumer_app, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Called by the text watcher on each edit; reads the field's text and writes it into
     * phoneNumber. If the model or its LiveData is null the edit is dropped and the view keeps its
     * text. The write sets bit 0x4 and rebinds the same text into the field, and
     * TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so the
     * round trip ends there.
     */
    private InverseBindingListener phoneNumberInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into viewModel.phoneNumber
            String newValue = TextViewBindingAdapter.getTextString(phoneNumberEditText);
            EnterPhoneNumberViewModel vm = viewModel;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneNumber = vm.getPhoneNumber();
                if (vmPhoneNumber != null) {
                    vmPhoneNumber.setValue(((java.lang.String) newValue));
                }
            }
        }
    };
    /**
     * The same round trip for nextTextView, whose text goes into countryCode; that LiveData sits
     * in slot 0, so the write sets bit 0x1 and leads back to setText on nextTextView.
     */
    private InverseBindingListener nextTextInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into viewModel.countryCode
            String newValue = TextViewBindingAdapter.getTextString(nextTextView);
            EnterPhoneNumberViewModel vm = viewModel;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmCountryCode = vm.getCountryCode();
                if (vmCountryCode != null) {
                    vmCountryCode.setValue(((java.lang.String) newValue));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x10 alone.
     * Bits 0x1, 0x2 and 0x4 mark the three LiveData slots, 0x8 a new viewModel, 0x10 a full
     * rebind.
     */
    private long dirtyFlags = -1L;

    public EnterPhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 views: index 0 is the root, 1 to 3 the tagged views with
        // expressions, 4 to 7 those listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EnterPhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the registration indexes 0 to 2 used in executeBindings. Views are handed to
        // the superclass by position, for example bindings[1] becomes nextTextView and bindings[3]
        // loadingAnimationView.
        super(bindingComponent, root, 3,
            (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the layout tags that mapBindings used to find these views; views found by id
        // carry no such tag and are left alone.
        this.phoneNumberEditText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingAnimationView.setTag(null);
        this.nextTextView.setTag(null);
        setRootTag(root);
        // A full rebind, so the first pass fills every view and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, including one set by an observer whose pass has not run yet, means the
            // views are stale.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough: 0x10 is part of every mask executeBindings
                // tests, so older bits would add nothing.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the viewModel variable; any other id returns false so the caller can tell
        // this layout does not declare it. A value of another type fails the cast with
        // ClassCastException.
        if (7 == variableId) {
            setViewModel((EnterPhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration; returning true tells
        // the base class a rebind is needed, false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNextText, int fieldId) {
        // LiveData observers report fieldId 0 for every emission, so each new value marks its slot
        // dirty and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EnterPhoneNumberViewModel ViewModel) {
        // The old model's LiveData stays observed until executeBindings runs and
        // updateLiveDataRegistration moves each slot to the new one.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // binding id of the viewModel variable
        notifyPropertyChanged(7);
        // Schedules executeBindings instead of binding at once, so several changes before the next
        // frame merge into one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the shared flags under the lock; a change arriving during this pass
        // sets fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNumberGetValue = null;
        java.lang.String viewModelNextTextGetValue = null;
        int viewModelEnabledViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNextText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        java.lang.Boolean viewModelEnabledGetValue = null;
        boolean viewModelEnabledNot = false;
        // Read once so every slot in this pass uses the same model.
        EnterPhoneNumberViewModel viewModel = this.viewModel;


        // 0x19 = countryCode 0x1 | new model 0x8 | full rebind 0x10. With a null model, slot 0 is
        // registered with null and the text stays null.
        if ((dirtyFlags & 0x19L) != 0) {



                // read viewModel.countryCode
                viewModelNextText = viewModel != null ? viewModel.getCountryCode() : null;
                updateLiveDataRegistration(0, viewModelNextText);


                if (viewModelNextText != null) {
                    // read viewModel.countryCode.getValue()
                    viewModelNextTextGetValue = viewModelNextText.getValue();
                }
        }
        // 0x1a covers the loading slot. safeUnbox turns a null model, LiveData or value into
        // false. Example: loading true gives a disabled input and next view and a VISIBLE
        // animation; false or null gives both enabled and the animation GONE.
        if ((dirtyFlags & 0x1aL) != 0) {



                // read viewModel.enabled
                viewModelEnabled = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(1, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.enabled.getValue()
                    viewModelEnabledGetValue = viewModelEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled.getValue())
                viewModelEnabledNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue;
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelEnabledNot) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                viewModelEnabledViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1c covers the phoneNumber slot, read the same way as countryCode.
        if ((dirtyFlags & 0x1cL) != 0) {



                // read viewModel.phoneNumber
                viewModelPhoneNumber = viewModel != null ? viewModel.getPhoneNumber() : null;
                updateLiveDataRegistration(2, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.getValue()
                    viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                }
        }
        // Views are written only after all values are read, each under the same mask as its read,
        // so a slot that did not change leaves its views as they are.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.phoneNumberEditText.setEnabled(viewModelEnabledNot);
            this.loadingAnimationView.setVisibility(viewModelEnabledViewVISIBLEViewGONE);
            this.nextTextView.setEnabled(viewModelEnabledNot);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberEditText, viewModelPhoneNumberGetValue);
        }
        // Only on a full rebind: the listeners read the viewModel field at each edit, so a new
        // model needs no new watcher. In a full pass the phone number is filled before its watcher
        // is attached, so that fill is not written back.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nextTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nextTextInverseListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs after nextTextView already has its watcher, so a text change made here is
            // reported to nextTextInverseListener and written into countryCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextTextView, viewModelNextTextGetValue);
        }
    }
}
