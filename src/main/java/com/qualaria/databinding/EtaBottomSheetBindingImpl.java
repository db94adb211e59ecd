/*
 * Binds the ETA bottom sheet to seven LiveData values of its view model. Hour and minute set the
 * time picker, the two can-go flags show the save and cancel buttons, address fills etaTextView,
 * invalidTime shows the calendar header, and timeZoneText fills the hint and decides its
 * visibility. Change callbacks and setViewModel each OR a bit into one shared dirty mask under the
 * object's lock. That mask holds bits 0x1 to 0x40 per source, 0x80 for the view model and 0x100
 * for a full rebind. executeBindings takes and clears the mask, adds two local bits recording
 * whether the time zone text was null, and writes only the views whose bits are set.
 */
package com.qualaria.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;

public class EtaBottomSheetBindingImpl extends EtaBottomSheetBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 9 hold views with ids but no bound expression; they keep their tags because
        // they are not cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valbenex.provider.R.id.pleaseupdateyoureta, 7);
        sViewsWithIds.put(com.valbenex.provider.R.id.sendToCustomer, 8);
        sViewsWithIds.put(com.valbenex.provider.R.id.calendarTextView, 9);
    }

    public EtaBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots, 0 to 9, covering the root, six bound views and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EtaBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed sources, matching LOCAL_FIELD_HOUR through LOCAL_FIELD_INVALIDTIME.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TimePicker) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.etaTextView.setTag(null);
        this.cancelButton.setTag(null);
        this.saveButton.setTag(null);
        // The root sits in slot 0, so clearing its tag here covers the root layout.
        this.rootLayout.setTag(null);
        this.timePicker.setTag(null);
        this.calendarHeaderTextView.setTag(null);
        this.hintTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Each constant is both a registration slot and a bit index: INVALIDTIME (6) owns bit 0x40.
     */
    private static final int LOCAL_FIELD_HOUR = 0;
    private static final int LOCAL_FIELD_MINUTE = 1;
    private static final int LOCAL_FIELD_CANGOFORWARD = 2;
    private static final int LOCAL_FIELD_ADDRESS = 3;
    private static final int LOCAL_FIELD_CANGOBACK = 4;
    private static final int LOCAL_FIELD_TIMEZONETEXT = 5;
    private static final int LOCAL_FIELD_INVALIDTIME = 6;
    // one bit per observed field, then the view model (0x80) and a full rebind (0x100)
    private long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x100 appears in every per-value mask, so it alone re-reads all seven values.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case LOCAL_FIELD_HOUR :
                return onChangeHour((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case LOCAL_FIELD_MINUTE :
                return onChangeMinute((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case LOCAL_FIELD_CANGOFORWARD :
                return onChangeCanGoForward((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case LOCAL_FIELD_ADDRESS :
                return onChangeAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case LOCAL_FIELD_CANGOBACK :
                return onChangeCanGoBack((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case LOCAL_FIELD_TIMEZONETEXT :
                return onChangeTimeZoneText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case LOCAL_FIELD_INVALIDTIME :
                return onChangeInvalidTime((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * All seven handlers follow this pattern: field id 0 ORs bit 1 << slot and requests a rebind,
     * and any other id is ignored.
     */
    private boolean onChangeHour(androidx.lifecycle.MutableLiveData<java.lang.Integer> Hour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMinute(androidx.lifecycle.MutableLiveData<java.lang.Integer> Minute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCanGoForward(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CanGoForward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddress(androidx.lifecycle.MutableLiveData<java.lang.String> Address, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCanGoBack(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CanGoBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeZoneText(androidx.lifecycle.MutableLiveData<java.lang.String> TimeZoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvalidTime(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InvalidTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is this binding's view model variable id; anything else is rejected with false.
        if (7 == variableId) {
            setViewModel((com.alvono.ui.jobdetails.eta.ETABottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.alvono.ui.jobdetails.eta.ETABottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every per-value mask, so a new model re-registers all seven LiveData
            // objects.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen together under the lock, so a change that lands during the
        // pass is kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvono.ui.jobdetails.eta.ETABottomSheetViewModel viewModel = mViewModel;
        int viewModelHour = 0;
        int viewModelMinute = 0;
        boolean viewModelCanGoForward = false;
        java.lang.String viewModelAddressGet = null;
        boolean viewModelCanGoBack = false;
        java.lang.String viewModelTimeZoneTextGet = null;
        boolean viewModelTimeZoneTextNotNull = false;
        boolean viewModelInvalidTime = false;
        LiveData<java.lang.Integer> viewModelHour2 = null;
        LiveData<java.lang.Integer> viewModelMinute2 = null;
        LiveData<java.lang.Boolean> viewModelCanGoForward2 = null;
        LiveData<java.lang.String> viewModelAddress2 = null;
        LiveData<java.lang.Boolean> viewModelCanGoBack2 = null;
        LiveData<java.lang.String> viewModelTimeZoneText2 = null;
        LiveData<java.lang.Boolean> viewModelInvalidTime2 = null;

        // 0x1ff covers bits 0x1 to 0x100. Bits 0x200 and 0x400 are only added further down, and
        // only to the local copy.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is hour (0x1), view model (0x80) and full rebind (0x100).
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hour
                    viewModelHour2 = viewModel.getHour();
                }
                updateLiveDataRegistration(0, viewModelHour2);
                // safeUnbox turns a missing hour into 0, so with no view model the picker is given
                // hour 0.
                viewModelHour = safeUnbox(viewModelHour2 != null ? viewModelHour2.getValue() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.minute
                    viewModelMinute2 = viewModel.getMinute();
                }
                updateLiveDataRegistration(1, viewModelMinute2);
                viewModelMinute = safeUnbox(viewModelMinute2 != null ? viewModelMinute2.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canGoForward
                    viewModelCanGoForward2 = viewModel.getCanGoForward();
                }
                updateLiveDataRegistration(2, viewModelCanGoForward2);
                // A null flag unboxes to false, so save is passed false when no value is set.
                viewModelCanGoForward = safeUnbox(viewModelCanGoForward2 != null ? viewModelCanGoForward2.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress2 = viewModel.getAddress();
                }
                updateLiveDataRegistration(3, viewModelAddress2);
                viewModelAddressGet = viewModelAddress2 != null ? viewModelAddress2.getValue() : null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canGoBack
                    viewModelCanGoBack2 = viewModel.getCanGoBack();
                }
                updateLiveDataRegistration(4, viewModelCanGoBack2);
                viewModelCanGoBack = safeUnbox(viewModelCanGoBack2 != null ? viewModelCanGoBack2.getValue() : null);
            }
            // 0x1a0 is time zone text (0x20), view model and full rebind.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.timeZoneText
                    viewModelTimeZoneText2 = viewModel.getTimeZoneText();
                }
                updateLiveDataRegistration(5, viewModelTimeZoneText2);
                viewModelTimeZoneTextGet = viewModelTimeZoneText2 != null ? viewModelTimeZoneText2.getValue() : null;
                // The null check feeds both the extra dirty bit and the visibility override below.
                viewModelTimeZoneTextNotNull = viewModelTimeZoneTextGet != null;
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelTimeZoneTextNotNull) {
                            // 0x400 marks non-null time zone text and 0x200 marks null text. They
                            // exist only in this local mask and never reach mDirtyFlags.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.invalidTime
                    viewModelInvalidTime2 = viewModel.getInvalidTime();
                }
                updateLiveDataRegistration(6, viewModelInvalidTime2);
                viewModelInvalidTime = safeUnbox(viewModelInvalidTime2 != null ? viewModelInvalidTime2.getValue() : null);
            }
        }
        // the hint is shown only for a time zone text that is neither null nor empty
        boolean viewModelTimeZoneTextVisible = (dirtyFlags & 0x400L) != 0
                ? !(viewModelTimeZoneTextGet != null ? viewModelTimeZoneTextGet.isEmpty() : false) : false;
        // Worked cases: text "GMT" sets 0x400, is not empty and gives visible true. Text "" sets
        // 0x400 but is empty and gives false. Null sets 0x200 and gives false. If the text was not
        // re-read, the flag stays false, but the hint write is skipped anyway.
        if ((dirtyFlags & 0x1a0L) == 0 || !viewModelTimeZoneTextNotNull) {
            viewModelTimeZoneTextVisible = false;
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The address value is shown in etaTextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etaTextView, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            com.alvono.utils.extension.ViewExtensions.setVisible(this.cancelButton, viewModelCanGoBack);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            com.alvono.utils.extension.ViewExtensions.setVisible(this.saveButton, viewModelCanGoForward);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Hour and minute are written on separate bits, so a minute-only change leaves the
            // picker's hour untouched.
            com.alvono.utils.extension.ViewExtensions.setPickerHour(this.timePicker, viewModelHour);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            com.alvono.utils.extension.ViewExtensions.setPickerMinute(this.timePicker, viewModelMinute);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The invalidTime flag controls the calendar header's visibility.
            com.alvono.utils.extension.ViewExtensions.setVisible(this.calendarHeaderTextView, viewModelInvalidTime);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Text and visibility are written together, so the hint receives null text whenever it
            // is hidden for null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintTextView, viewModelTimeZoneTextGet);
            com.alvono.utils.extension.ViewExtensions.setVisible(this.hintTextView, viewModelTimeZoneTextVisible);
        }
    }
}
