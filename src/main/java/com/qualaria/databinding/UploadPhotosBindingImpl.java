/*
 * Binds UploadImageViewModel to four views: getMessage feeds the hint text (slot 0, bit 0x1),
 * getAnimation feeds loadAnimation on the animation view (slot 1, bit 0x2), and getFailed (slot 2,
 * bit 0x4) sets the clickability and visibility of both buttons. Changes only set dirty bits under
 * the lock and request a rebind; executeBindings reads the affected values, then writes the views.
 * A text watcher attached on a full rebind writes edits of the hint text back into getMessage.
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

import com.alvono.ui.closeout.uploadphotos.UploadImageViewModel;

public class UploadPhotosBindingImpl extends UploadImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: no view is found by id alone, so all five array entries come from layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * On each edit, copies hintText's text into getMessage; skipped if the model or its LiveData
     * is null. The write sets bit 0x1, which sets the same text back, and setText leaves the view
     * alone when the text is unchanged.
     */
    private InverseBindingListener inverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into viewModel.title
            String newValue = TextViewBindingAdapter.getTextString(hintText);
            UploadImageViewModel vm = mViewModel;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = vm.getMessage();
                if (vmTitle != null) {
                    vmTitle.setValue(((java.lang.String) newValue));
                }
            }
        }
    };

    /**
     * Every bit set until invalidateAll in the constructor narrows it to 0x10.
     */
    private long dirtyFlags = -1L;

    public UploadPhotosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four bound views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UploadPhotosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to UploadImageBinding's constructor by position, index 4 first; 3 matches
        // registration slots 0 to 2.
        super(bindingComponent, root, 3,
            (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags mapBindings used to find each view.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.loadingAnimation.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText.setTag(null);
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
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                // Slot 2 holds an ObservableBoolean rather than LiveData, hence the different
                // cast.
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean.set notifies with fieldId 0 only when the value changes, so each flip
     * marks 0x4.
     */
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the viewModel id; other ids return false and a value of another type fails the
        // cast.
        if (7 == variableId) {
            setViewModel((com.alvono.ui.closeout.uploadphotos.UploadImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UploadImageViewModel ViewModel) {
        // mViewModel is the field the inverse listener reads at edit time, so edits after this
        // call go to the new model.
        this.mViewModel = ViewModel;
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
        // Take-and-clear under the lock; bits set while this runs stay for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        int viewModelEnabledViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        java.lang.String viewModelSubtitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtitleJavaLangObjectNull = null;
        boolean viewModelEnabledGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleJavaLangObjectNull = null;
        UploadImageViewModel viewModel = this.mViewModel;


        // 0x19 = message 0x1 | new model 0x8 | full rebind 0x10. With a null model, slot 0 is
        // registered with null and the hint text stays null.
        if ((dirtyFlags & 0x19L) != 0) {



                // read viewModel.title
                viewModelTitleJavaLangObjectNull = viewModel != null ? viewModel.getMessage() : null;
                updateLiveDataRegistration(0, viewModelTitleJavaLangObjectNull);


                if (viewModelTitleJavaLangObjectNull != null) {
                    // read viewModel.title.getValue()
                    viewModelTitle = viewModelTitleJavaLangObjectNull.getValue();
                }
        }
        // 0x1c covers the failed flag; a null model or ObservableBoolean reads as false. Example:
        // get() true makes both buttons clickable and VISIBLE; false makes them unclickable and
        // INVISIBLE, so they keep their layout space.
        if ((dirtyFlags & 0x1cL) != 0) {



                // read viewModel.enabled
                viewModelEnabled = viewModel != null ? viewModel.getFailed() : null;
                // updateRegistration rather than updateLiveDataRegistration, because this slot
                // holds a data-binding Observable, not LiveData.
                updateRegistration(2, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.enabled.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelEnabledGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.enabled.get() ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                viewModelEnabledViewVISIBLEViewINVISIBLE = ((viewModelEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x1a covers the animation slot, read like the message slot.
        if ((dirtyFlags & 0x1aL) != 0) {



                // read viewModel.subtitle
                viewModelSubtitleJavaLangObjectNull = viewModel != null ? viewModel.getAnimation() : null;
                updateLiveDataRegistration(1, viewModelSubtitleJavaLangObjectNull);


                if (viewModelSubtitleJavaLangObjectNull != null) {
                    // read viewModel.subtitle.getValue()
                    viewModelSubtitle = viewModelSubtitleJavaLangObjectNull.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.firstButton.setClickable(viewModelEnabledGet);
            this.firstButton.setVisibility(viewModelEnabledViewVISIBLEViewINVISIBLE);
            this.secondButton.setClickable(viewModelEnabledGet);
            this.secondButton.setVisibility(viewModelEnabledViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives null when the model or its LiveData is null.
            com.alvono.utils.extension.ImageExtensionsKt.loadAnimation(this.loadingAnimation, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelTitle);
        }
        // Only on a full rebind: the listener reads mViewModel at each edit, so a new model needs
        // no new watcher. In a full pass the hint text is filled before the watcher is attached,
        // so that fill is not written back.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hintText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseBindingListener);
        }
    }
}
