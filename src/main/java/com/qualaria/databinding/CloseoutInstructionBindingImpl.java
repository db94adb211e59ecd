/*
 * Keeps the closeout instruction views in step with a CloseoutInstructionViewModel. When
 * setViewModel runs or one of eleven observed LiveData values or the item list changes, a bit is
 * set in dirtyFlags and a rebind is requested. executeBindings then takes and clears those bits,
 * calls only the getters whose bits are set, registers their observers again, and writes the
 * results to the views. Text typed into instructionInput goes back into getContractText through
 * instructionTextListener, and that same LiveData supplies the input's text. The two buttons'
 * click listeners call onViewClicked with a numeric id, which chooses the view model action to
 * run.
 */
package com.qualaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.alvono.generated.callback.ViewClickListener;
import com.alvono.utils.extension.ViewExtensions;
import com.alvono.ui.closeout.closeoutinstruction.CloseoutInstructionViewModel;

/**
 * Implements ViewClickListener.ClickHandler so that the two listeners built in the constructor,
 * each given this binding, can call back into onViewClicked.
 */
public class CloseoutInstructionBindingImpl extends CloseoutInstructionBinding  implements ViewClickListener.ClickHandler {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-to-slot table for
     * this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root view is kept here because it is bindings[0], which is not among the views handed to
     * the superclass constructor.
     */
    private final NestedScrollView scrollView;
    /**
     * Built with id 2, which onViewClicked sends to navigateToDashboard. It is attached to
     * saveButton only when executeBindings sees the full-rebind bit 0x1000.
     */
    private final View.OnClickListener emailClickListener;
    /**
     * Built with id 1, which onViewClicked sends to onClickOfActionButton. It is attached to
     * nextButton under the same 0x1000 condition.
     */
    private final View.OnClickListener resendClickListener;
    /**
     * Attached to instructionInput by setTextWatcher during a full rebind. It writes to
     * getContractText, which is the LiveData on slot 0, so an edit also sets bit 0x1 and schedules
     * the input's text to be set from that value.
     */
    private androidx.databinding.InverseBindingListener instructionTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // To capture data from EditText into ViewModel
            String instructionInputTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(instructionInput);
            // Only pushed when the view model and its live data are present
            CloseoutInstructionViewModel viewModel = CloseoutInstructionBindingImpl.this.mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> contractText = viewModel.getContractText();
                if (contractText != null) {
                    contractText.setValue(instructionInputTextValue);
                }
            }
        }
    };
    // Bits 0x1..0x400: observed fields 0..10, 0x800: view model, 0x1000: full rebind
    private long dirtyFlags = -1L;

    /**
     * mapBindings fills a 13-slot array with the layout's views, and the private constructor takes
     * them out by index.
     */
    public CloseoutInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CloseoutInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observed slots, ids 0 to 10, the same ids that onFieldChange
        // switches on and executeBindings registers.
        super(bindingComponent, root, 11
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[11]
            , (MaterialButton) bindings[3]
            , (View) bindings[6]
            , (EditText) bindings[8]
            , (MaterialButton) bindings[9]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (MaterialButton) bindings[10]
        );
        // Each mapped view has its tag cleared once it has been assigned to a field.
        this.cancelButton.setTag(null);
        this.saveButton.setTag(null);
        this.addButton.setTag(null);
        this.divider.setTag(null);
        this.instructionInput.setTag(null);
        this.nextButton.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.instructionList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        this.doneButton.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // listeners
        this.emailClickListener = new ViewClickListener(this, 2);
        this.resendClickListener = new ViewClickListener(this, 1);
        // Requests a full rebind, so the first executeBindings reads every getter and attaches the
        // listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every writer of dirtyFlags uses.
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
                // Assigns instead of OR-ing. Every mask in executeBindings contains 0x1000, so
                // this single bit reruns every read and every view update.
                dirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed when registering, and slot n maps
        // to bit 1 << n. A true return tells the base class that the change has marked something
        // to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeModelEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeModelVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeModelError((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeModelLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeModelSubtitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeModelObservable((androidx.databinding.ObservableList) object, fieldId);
            case 7 :
                return onChangeModelBody((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeModelCaption((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeModelHint((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeModelFooter((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        // An unknown slot changes no flag and returns false.
        return false;
    }

    /**
     * Slot 0 holds getContractText, whatever this method's name says. Only fieldId 0 sets bit 0x1,
     * which reruns the instructionInput text branch (mask 0x1801); any other fieldId returns
     * false.
     */
    private boolean onChangeModelTitle(androidx.lifecycle.MutableLiveData<String> modelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getShowPhotoUpload, and bit 0x2 reruns the visibility of cancelButton.
     */
    private boolean onChangeModelEnabled(androidx.lifecycle.MutableLiveData<Boolean> modelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getShowViewContracts, and bit 0x4 reruns the visibility of saveButton.
     */
    private boolean onChangeModelVisible(androidx.lifecycle.MutableLiveData<Boolean> modelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getShowChecklist, and bit 0x8 reruns the visibility of divider,
     * instructionInput and titleText together.
     */
    private boolean onChangeModelError(androidx.lifecycle.MutableLiveData<Boolean> modelError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getShowAddressSelect, and bit 0x10 reruns the visibility of addButton.
     */
    private boolean onChangeModelLoading(androidx.lifecycle.MutableLiveData<Boolean> modelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getButtonText, and bit 0x20 resets the text of nextButton.
     */
    private boolean onChangeModelSubtitle(androidx.lifecycle.MutableLiveData<String> modelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds the ObservableList from getItems, registered with updateRegistration instead of
     * the LiveData variant. Bit 0x40 reruns setAdapter on instructionList.
     */
    private boolean onChangeModelObservable(androidx.databinding.ObservableList modelObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds getPartText, and bit 0x80 resets the text of hintText.
     */
    private boolean onChangeModelBody(androidx.lifecycle.MutableLiveData<String> modelBody, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds getTitle, and bit 0x100 resets the text of footerText.
     */
    private boolean onChangeModelCaption(androidx.lifecycle.MutableLiveData<String> modelCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds getBodyText, and bit 0x200 resets the text of subtitleText.
     */
    private boolean onChangeModelHint(androidx.lifecycle.MutableLiveData<String> modelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 holds getEmailSent, and bit 0x400 reruns the visibility of doneButton.
     */
    private boolean onChangeModelFooter(androidx.lifecycle.MutableLiveData<Boolean> modelFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }


    /**
     * Id 1 comes from nextButton's listener and id 2 from saveButton's. While there is no view
     * model the click does nothing, and any other id is ignored.
     */
    @Override
    public final void onViewClicked(int viewId, View clickedView) {
        // The id is the one given to each ViewClickListener in the constructor
        switch(viewId) {
            case 1: {
                CloseoutInstructionViewModel viewModel = this.mViewModel;
                if(viewModel != null) {
                        viewModel.onClickOfActionButton();
                    }
                }
                break;

            case 2: {
                CloseoutInstructionViewModel viewModel = this.mViewModel;
                if(viewModel != null) {
                    viewModel.navigateToDashboard();
                }
                break;
            }

        }

    }
    /**
     * Variable id 6 is the view model, and an object of another type fails the cast. Any other id
     * returns false, so the caller knows this binding did not take it.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.alvono.ui.closeout.closeoutinstruction.CloseoutInstructionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the flag is set, so a rebind reads the new model. Bit 0x800 is in
     * every branch mask, so every getter is read again and every slot is registered again on the
     * new model's LiveData.
     */
    @Override
    public void setViewModel(CloseoutInstructionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Works in two phases: it first reads the values for the dirty bits into locals, then pushes
     * only those values to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String modelTitleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelEnabledGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelVisibleGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelErrorGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLoadingGet = false;
        String modelSubtitleGet = null;
        androidx.databinding.ObservableList modelObservable = null;
        String modelBodyGet = null;
        String modelCaptionGet = null;
        String modelHintGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelFooterGet = false;
        LiveData modelTitle = null;
        LiveData modelEnabled = null;
        LiveData modelVisible = null;
        LiveData modelError = null;
        LiveData modelLoading = null;
        LiveData modelSubtitle = null;
        LiveData modelBody = null;
        LiveData modelCaption = null;
        LiveData modelHint = null;
        LiveData modelFooter = null;

        // Taking the flags and clearing them under the lock means a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once, so every branch in this pass uses the same instance.
        CloseoutInstructionViewModel viewModel = this.mViewModel;

        // 0x1fff covers all 13 bits; with none set, the reads are skipped.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // The mask is field bit 0x1 plus view model 0x800 plus full rebind 0x1000. For
            // example, with dirty flags 0x2, 0x2 & 0x1801 is 0 and this read is skipped, while
            // with 0x1 it runs.
            if ((dirtyFlags & 0x1801L) != 0) {
                    // read viewModel != null ? viewModel.getContractText() : null
                    modelTitle = (viewModel != null) ? viewModel.getContractText() : null;
                    // The observer on slot 0 moves to the new LiveData, or is dropped when it is
                    // null. A null view model leaves modelTitleGet null, and that null is what
                    // reaches setText.
                    updateLiveDataRegistration(0, modelTitle);


                    if (modelTitle != null) {
                        modelTitleGet = (String) modelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    // read viewModel != null ? viewModel.getShowPhotoUpload() : null
                    modelEnabled = (viewModel != null) ? viewModel.getShowPhotoUpload() : null;
                    updateLiveDataRegistration(1, modelEnabled);

                // safeUnbox turns a null LiveData or a null value into false, which is then passed
                // to setVisible for cancelButton.
                androidxDatabindingViewDataBindingSafeUnboxModelEnabledGet = ViewDataBinding.safeUnbox(modelEnabled != null ? ((Boolean)modelEnabled.getValue()) : null);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    // read viewModel != null ? viewModel.getShowViewContracts() : null
                    modelVisible = (viewModel != null) ? viewModel.getShowViewContracts() : null;
                    updateLiveDataRegistration(2, modelVisible);

                androidxDatabindingViewDataBindingSafeUnboxModelVisibleGet = ViewDataBinding.safeUnbox(modelVisible != null ? ((Boolean)modelVisible.getValue()) : null);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    // read viewModel != null ? viewModel.getShowChecklist() : null
                    modelError = (viewModel != null) ? viewModel.getShowChecklist() : null;
                    updateLiveDataRegistration(3, modelError);

                androidxDatabindingViewDataBindingSafeUnboxModelErrorGet = ViewDataBinding.safeUnbox(modelError != null ? ((Boolean)modelError.getValue()) : null);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    // read viewModel != null ? viewModel.getShowAddressSelect() : null
                    modelLoading = (viewModel != null) ? viewModel.getShowAddressSelect() : null;
                    updateLiveDataRegistration(4, modelLoading);

                androidxDatabindingViewDataBindingSafeUnboxModelLoadingGet = ViewDataBinding.safeUnbox(modelLoading != null ? ((Boolean)modelLoading.getValue()) : null);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    // read viewModel != null ? viewModel.getButtonText() : null
                    modelSubtitle = (viewModel != null) ? viewModel.getButtonText() : null;
                    updateLiveDataRegistration(5, modelSubtitle);


                    if (modelSubtitle != null) {
                        modelSubtitleGet = (String) modelSubtitle.getValue();
                    }
            }
            // Without a view model the list stays null, and null is what setAdapter receives.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        modelObservable = viewModel.getItems();
                    }
                    else {
                        modelObservable = null;
                    }
                    updateRegistration(6, modelObservable);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    // read viewModel != null ? viewModel.getPartText() : null
                    modelBody = (viewModel != null) ? viewModel.getPartText() : null;
                    updateLiveDataRegistration(7, modelBody);


                    if (modelBody != null) {
                        modelBodyGet = (String) modelBody.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    // read viewModel != null ? viewModel.getTitle() : null
                    modelCaption = (viewModel != null) ? viewModel.getTitle() : null;
                    updateLiveDataRegistration(8, modelCaption);


                    if (modelCaption != null) {
                        modelCaptionGet = (String) modelCaption.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    // read viewModel != null ? viewModel.getBodyText() : null
                    modelHint = (viewModel != null) ? viewModel.getBodyText() : null;
                    updateLiveDataRegistration(9, modelHint);


                    if (modelHint != null) {
                        modelHintGet = (String) modelHint.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                    // read viewModel != null ? viewModel.getEmailSent() : null
                    modelFooter = (viewModel != null) ? viewModel.getEmailSent() : null;
                    updateLiveDataRegistration(10, modelFooter);

                androidxDatabindingViewDataBindingSafeUnboxModelFooterGet = ViewDataBinding.safeUnbox(modelFooter != null ? ((Boolean)modelFooter.getValue()) : null);
            }
        }
        // Each view update uses the same mask as its read. Otherwise a skipped read would write
        // the local default of false or null over the view.
        if ((dirtyFlags & 0x1802L) != 0) {
            ViewExtensions.setVisible(this.cancelButton, androidxDatabindingViewDataBindingSafeUnboxModelEnabledGet);
        }
        // Runs only on a full rebind, so the listeners and the watcher are attached once per
        // invalidateAll and not on every data change.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.saveButton.setOnClickListener(this.emailClickListener);
            // No before, on or after text callbacks are passed; only the inverse listener that
            // feeds getContractText is attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.instructionInput, null, null, null, this.instructionTextListener);
            this.nextButton.setOnClickListener(this.resendClickListener);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            ViewExtensions.setVisible(this.saveButton, androidxDatabindingViewDataBindingSafeUnboxModelVisibleGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            ViewExtensions.setVisible(this.addButton, androidxDatabindingViewDataBindingSafeUnboxModelLoadingGet);
        }
        // The value of getShowChecklist controls three views at once.
        if ((dirtyFlags & 0x1808L) != 0) {
            ViewExtensions.setVisible(this.divider, androidxDatabindingViewDataBindingSafeUnboxModelErrorGet);
            ViewExtensions.setVisible(this.instructionInput, androidxDatabindingViewDataBindingSafeUnboxModelErrorGet);
            ViewExtensions.setVisible(this.titleText, androidxDatabindingViewDataBindingSafeUnboxModelErrorGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionInput, modelTitleGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, modelSubtitleGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // Passes the current item list, or null, to the library's setAdapter.
            eu.davidea.flexibleadapter.databinding.BindingAdapters.setAdapter(this.instructionList, modelObservable);
        }
        // The view-to-getter mapping follows the getters, not the field names: subtitleText shows
        // getBodyText, hintText shows getPartText and footerText shows getTitle.
        if ((dirtyFlags & 0x1a00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, modelHintGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, modelBodyGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, modelCaptionGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // A null getEmailSent value unboxes to false before it is passed to setVisible.
            ViewExtensions.setVisible(this.doneButton, androidxDatabindingViewDataBindingSafeUnboxModelFooterGet);
        }
    }
}
