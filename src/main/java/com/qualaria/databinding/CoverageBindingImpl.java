/*
 * Binds a coverage form to a CoverageViewModel. Five LiveData values (loading, radius, zipcode,
 * loaded and errorMessage) drive the views. Two inverse listeners write edits from the zip code
 * field and the slider back into the model, and two click listeners route to save() and refresh().
 * Change handlers and setViewModel only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. The 0x40 bit from invalidateAll makes the first pass attach the listeners.
 */
package com.qualaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.valbenex.provider.R;

/**
 * Implements ClickHandler so each ViewClickListener built with this binding and a source id calls
 * back into onViewClicked with that id.
 */
public class CoverageBindingImpl extends CoverageBinding implements com.alvono.generated.callback.ViewClickListener.ClickHandler {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have no binding expressions to slots 9 to 11 of the bindings array, so
     * mapBindings finds them by id instead of by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView_enter_zip_code, 9);
        sViewsWithIds.put(R.id.text_input_zip_code, 10);
        sViewsWithIds.put(R.id.textView_radius, 11);
    }
    /**
     * The root layout from slot 0, kept here because the base constructor takes no parameter for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The zip code field from slot 1, written by executeBindings and read by zipCodeTextWatcher.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText zipCodeInput;
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Runs on each text change of zipCodeInput and copies the text into viewModel.getZipcode(). It
     * reads viewModel at event time, so it keeps working after setViewModel swaps the model. It
     * does nothing when the model or its LiveData is null.
     */
    private InverseBindingListener zipCodeTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getZipcode(): writes the entered text back
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(zipCodeInput);
            // localize variables for thread safety
            // viewModel.getZipcode()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipcode = null;
            // viewModel
            com.alvono.ui.coverage.CoverageViewModel viewModel = CoverageBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getZipcode() != null
            boolean viewModelZipcodeJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZipcode = viewModel.getZipcode();

                viewModelZipcodeJavaLangObjectNull = (viewModelZipcode) != (null);
                if (viewModelZipcodeJavaLangObjectNull) {


                    // The write marks bit 0x4 through the registered observer, so the next pass
                    // calls setText on this same field with the value just stored.
                    viewModelZipcode.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Mirrors zipCodeTextWatcher for the slider, reading its value through
     * ViewExtensions.getSliderValue and storing it in viewModel.getRadius().
     */
    private InverseBindingListener radiusChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getRadius(): writes the slider value back
            float callbackArg_0 = com.alvono.utils.extension.ViewExtensions.getSliderValue(slider);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getRadius()
            androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelRadius = null;
            // viewModel
            com.alvono.ui.coverage.CoverageViewModel viewModel = CoverageBindingImpl.this.viewModel;
            // viewModel.getRadius() != null
            boolean viewModelRadiusJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRadius = viewModel.getRadius();

                viewModelRadiusJavaLangObjectNull = (viewModelRadius) != (null);
                if (viewModelRadiusJavaLangObjectNull) {


                    // A stored radius sets bit 0x2, so the next pass reformats titleText from the
                    // new value.
                    viewModelRadius.setValue(((float) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 12-slot array: tagged views go to slots 0 to 8 and
     * the id-mapped views to slots 9 to 11.
     */
    public CoverageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CoverageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed fields, matching local ids 0 to 4 in onFieldChange. The
        // casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.google.android.material.slider.Slider) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // The layout tags served only to locate these views, so they are cleared after mapping.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.group.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.zipCodeInput = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.zipCodeInput.setTag(null);
        this.animationView.setTag(null);
        this.slider.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // In onViewClicked, source id 1 calls save() and id 2 calls refresh().
        // mCallback10 carries id 2.
        mCallback11 = new com.alvono.generated.callback.ViewClickListener(this, 1);
        mCallback10 = new com.alvono.generated.callback.ViewClickListener(this, 2);
        // Replaces the all-ones starting flags with 0x40, so the first pass reads every value and
        // attaches the listeners once.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x40 is part of every field mask (0x61, 0x62, 0x64, 0x68, 0x70), so
     * this one bit refreshes every view and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; it reads under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6 is accepted, and it must be a CoverageViewModel or the cast throws. Any
     * other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.alvono.ui.coverage.CoverageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvono.ui.coverage.CoverageViewModel viewModel) {
        // 0x20 is in every field mask, so the next pass re-registers all five LiveData of the new
        // model. Listeners are not reattached; they read viewModel when an event arrives.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells property observers of this binding that property 6 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 loading, 1 radius, 2
     * zipcode, 3 loaded, 4 errorMessage. Returning true lets the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRadius((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeViewModelZipCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0. Only that case sets this field's bit; any other
     * fieldId is ignored.
     */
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
     * Bit 0x2 makes the next pass reset the slider and the radius title.
     */
    private boolean onChangeViewModelRadius(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelRadius, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass rewrite the zip code field.
     */
    private boolean onChangeViewModelZipCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZipcode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass reapply the group's visibility.
     */
    private boolean onChangeViewModelLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes the next pass recompute the error text and the visibility of the error views.
     */
    private boolean onChangeViewModelErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * sourceId comes from the ViewClickListener that fired; the clicked view is not used.
     */
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.alvono.ui.coverage.CoverageViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The model is read once into a local, so a concurrent setViewModel cannot null it
                // between the check and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.save();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.alvono.ui.coverage.CoverageViewModel viewModel = this.viewModel;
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
     * The snapshot and clear happen under the lock, so a change that lands during this pass sets
     * fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.alvono.ui.coverage.CoverageViewModel viewModel = this.viewModel;
        // viewModel.errorMessage.getValue() != null && viewModel.errorMessage.getValue().trim().length() > 0
        boolean viewModelErrorTextVisible = false;
        // viewModel.errorMessage.getValue() != null
        boolean viewModelErrorTextGetValueJavaLangObjectNull;
        // safeUnbox(viewModel.loaded)
        boolean viewModelLoadedBoolean;
        // safeUnbox(!viewModel.loading)
        boolean viewModelLoadingBooleanBoxViewModelLoadingGetValueViewModelLoadingGetValue;
        // viewModel.zipcode.getValue()
        java.lang.String viewModelZipcodeGetValue;
        // String.format(titleText.getResources().getString(R.string.mi_away), (int) safeUnbox(viewModel.radius))
        java.lang.String stringFormatTitleTextGetResourcesGetStringRStringMiAwaySafeUnboxViewModelRadius;
        // safeUnbox(viewModel.loading)
        boolean viewModelLoadingBooleanBoxViewModelLoadingGetValue;
        // viewModel.errorMessage.getValue()
        java.lang.String viewModelErrorTextGetValue;
        // safeUnbox(viewModel.radius)
        float viewModelRadiusFloatBoxViewModelRadiusGetValue;
        // viewModel.errorMessage.getValue().trim().length() > 0
        boolean viewModelErrorTextGetValueTrimLengthInt0 = false;

        // 0x7f covers bits 0x1 to 0x40. When none are set, every local takes its default in the
        // else branch below.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 = loading 0x1 | view model 0x20 | initial 0x40.
            if ((dirtyFlags & 0x61L) != 0) {
                // viewModel.loading
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
                if (viewModel != null) {

                    viewModelLoading = viewModel.getLoading();
                }

                // When the model is null, registering null in slot 0 drops the observer on the
                // previous model's LiveData.
                updateLiveDataRegistration(0, viewModelLoading);

                    // read safeUnbox(viewModel.loading)
                    viewModelLoadingBooleanBoxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                    // read safeUnbox(!viewModel.loading)
                    viewModelLoadingBooleanBoxViewModelLoadingGetValueViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!(viewModelLoadingBooleanBoxViewModelLoadingGetValue));
            } else {
                // These defaults are never applied to a view, because the view update uses the
                // same 0x61 mask.
                viewModelLoadingBooleanBoxViewModelLoadingGetValue = false;
                viewModelLoadingBooleanBoxViewModelLoadingGetValueViewModelLoadingGetValue = false;
            }
            // A radius of 12.7 is cast to 12 and formatted into R.string.mi_away. A null radius
            // unboxes to 0f, so the title shows 0 and the slider is set to 0.
            if ((dirtyFlags & 0x62L) != 0) {
                // viewModel.radius
                androidx.lifecycle.LiveData<java.lang.Float> viewModelRadius = null;
                if (viewModel != null) {

                    viewModelRadius = viewModel.getRadius();
                }

                updateLiveDataRegistration(1, viewModelRadius);

                    // read safeUnbox(viewModel.radius)
                    viewModelRadiusFloatBoxViewModelRadiusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRadius != null ? viewModelRadius.getValue() : null);

                    // read String.format(titleText.getResources().getString(R.string.mi_away), (int) safeUnbox(viewModel.radius))
                    stringFormatTitleTextGetResourcesGetStringRStringMiAwaySafeUnboxViewModelRadius = java.lang.String.format(titleText.getResources().getString(R.string.mi_away), (int) viewModelRadiusFloatBoxViewModelRadiusGetValue);
            } else {
                stringFormatTitleTextGetResourcesGetStringRStringMiAwaySafeUnboxViewModelRadius = null;
                viewModelRadiusFloatBoxViewModelRadiusGetValue = 0f;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // viewModel.zipcode
                androidx.lifecycle.LiveData<java.lang.String> viewModelZipcode = null;
                if (viewModel != null) {

                    viewModelZipcode = viewModel.getZipcode();
                }

                updateLiveDataRegistration(2, viewModelZipcode);

                // The zip code string is passed through as is, so a null value reaches setText.
                if ((viewModelZipcode) != (null)) {


                        // read viewModel.zipcode.getValue()
                        viewModelZipcodeGetValue = viewModelZipcode.getValue();
                } else {
                        viewModelZipcodeGetValue = null;
                }
            } else {
                viewModelZipcodeGetValue = null;
            }
            // A null loaded value unboxes to false, which hides the group.
            if ((dirtyFlags & 0x68L) != 0) {
                // viewModel.loaded
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaded = null;
                if (viewModel != null) {

                    viewModelLoaded = viewModel.getLoaded();
                }

                updateLiveDataRegistration(3, viewModelLoaded);

                    // read safeUnbox(viewModel.loaded)
                    viewModelLoadedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaded != null ? viewModelLoaded.getValue() : null);
            } else {
                viewModelLoadedBoolean = false;
            }
            // Bits 0x100 and 0x80 are set only in the local copy of the flags. They record whether
            // the message is non-null, and so whether it gets trimmed below.
            if ((dirtyFlags & 0x70L) != 0) {
                // viewModel.errorMessage
                androidx.lifecycle.LiveData<java.lang.String> viewModelErrorText = null;
                if (viewModel != null) {

                    viewModelErrorText = viewModel.getErrorMessage();
                }

                updateLiveDataRegistration(4, viewModelErrorText);

                    // read viewModel.errorMessage.getValue()
                    viewModelErrorTextGetValue = viewModelErrorText != null ? viewModelErrorText.getValue() : null;

                    // read viewModel.errorMessage.getValue() != null
                    viewModelErrorTextGetValueJavaLangObjectNull = (viewModelErrorTextGetValue) != (null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelErrorTextGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            } else {
                viewModelErrorTextGetValueJavaLangObjectNull = false;
                viewModelErrorTextGetValue = null;
            }
        } else {
            viewModelLoadingBooleanBoxViewModelLoadingGetValueViewModelLoadingGetValue = false;
            viewModelLoadingBooleanBoxViewModelLoadingGetValue = false;
            viewModelLoadedBoolean = false;
            viewModelErrorTextGetValueJavaLangObjectNull = false;
            viewModelRadiusFloatBoxViewModelRadiusGetValue = 0f;
            viewModelErrorTextGetValue = null;
            stringFormatTitleTextGetResourcesGetStringRStringMiAwaySafeUnboxViewModelRadius = null;
            viewModelZipcodeGetValue = null;
        }
        // A message of "  " trims to "", length 0, so the error views stay hidden. "Invalid zip"
        // gives length 11, so they show.
        if ((dirtyFlags & 0x100L) != 0) {

                // read viewModel.errorMessage.getValue().trim()
                java.lang.String viewModelErrorTextGetValueTrim = (viewModelErrorTextGetValue) != null ? viewModelErrorTextGetValue.trim() : null;

                // read viewModel.errorMessage.getValue().trim().length()
                int viewModelErrorTextGetValueTrimLength = (viewModelErrorTextGetValueTrim) != (null) ? (viewModelErrorTextGetValueTrim.length()) : 0;

                // read viewModel.errorMessage.getValue().trim().length() > 0
                viewModelErrorTextGetValueTrimLengthInt0 = (viewModelErrorTextGetValueTrimLength) > (0);
        }
        // Visibility is true only when the message is non-null and not blank; otherwise it stays
        // false.
        if ((dirtyFlags & 0x70L) != 0 && viewModelErrorTextGetValueJavaLangObjectNull) {
            viewModelErrorTextVisible = viewModelErrorTextGetValueTrimLengthInt0;
        }
        // Runs on the initial pass only. primaryButton gets mCallback10 (id 2, refresh) and
        // secondaryButton gets mCallback11 (id 1, save).
        if ((dirtyFlags & 0x40L) != 0) {

            this.primaryButton.setOnClickListener(mCallback10);
            this.secondaryButton.setOnClickListener(mCallback11);
            // Only the inverse listener is supplied, so each text change in zipCodeInput runs
            // zipCodeTextWatcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zipCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zipCodeTextWatcher);
            // The slider listener is attached through ViewExtensions.bindSliderValue with
            // radiusChangeListener.
            com.alvono.utils.extension.ViewExtensions.bindSliderValue(this.slider, radiusChangeListener);
        }
        // valueText gets the message even while hidden. primaryButton shares the same visibility
        // flag as valueText.
        if ((dirtyFlags & 0x70L) != 0) {

            com.alvono.utils.extension.ViewExtensions.setVisible(this.primaryButton, viewModelErrorTextVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelErrorTextGetValue);
            com.alvono.utils.extension.ViewExtensions.setVisible(this.valueText, viewModelErrorTextVisible);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Inverted: when loading is true, the button and input are disabled while the
            // animation shows.
            this.secondaryButton.setEnabled(viewModelLoadingBooleanBoxViewModelLoadingGetValueViewModelLoadingGetValue);
            this.zipCodeInput.setEnabled(viewModelLoadingBooleanBoxViewModelLoadingGetValueViewModelLoadingGetValue);
            // The animation follows loading directly, while the two lines above use its negation.
            com.alvono.utils.extension.ViewExtensions.setVisible(this.animationView, viewModelLoadingBooleanBoxViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The group shows only when loaded is true.
            com.alvono.utils.extension.ViewExtensions.setVisible(this.group, viewModelLoadedBoolean);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipCodeInput, viewModelZipcodeGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The slider and the title come from the same unboxed radius, so they agree after each
            // pass.
            this.slider.setValue(viewModelRadiusFloatBoxViewModelRadiusGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringFormatTitleTextGetResourcesGetStringRStringMiAwaySafeUnboxViewModelRadius);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x40 before
     * the first pass. The bit meanings are listed below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* dirty flags
        0x1L: viewModel.loading
        0x2L: viewModel.radius
        0x4L: viewModel.zipcode
        0x8L: viewModel.loaded
        0x10L: viewModel.errorMessage
        0x20L: viewModel
        0x40L: initial binding
        0x80L: viewModel.errorMessage.getValue() == null
        0x100L: viewModel.errorMessage.getValue() != null
    */
}
