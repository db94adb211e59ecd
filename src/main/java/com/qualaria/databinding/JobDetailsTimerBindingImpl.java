/*
 * Drives the job details timer panel from two LiveData values of a JobDetailsLiveEvents object: a
 * message string and a boolean flag. The message decides whether the timer container and its title
 * show or the primary button shows instead. The flag switches between the progress bar and the
 * chronometer and sets whether the primary button is enabled. Changes come through onFieldChange
 * or setViewModel, which set bits in mDirtyFlags and request a rebind. executeBindings takes a
 * snapshot of the bits, reads again only the affected LiveData and updates only the affected
 * views.
 */
package com.qualaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.alvono.ui.jobdetails.JobDetailsLiveEvents;
import com.alvono.utils.extension.ViewExtensions;

public class JobDetailsTimerBindingImpl extends JobDetailsTimerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding tags need id entries here. The root, chronometer, primary
        // button, progress bar, timer container and timer title are tagged and fill slots 0 to 5.
        sViewsWithIds.put(com.valbenex.provider.R.id.textView_timer_title, 6);
        sViewsWithIds.put(com.valbenex.provider.R.id.textView10, 7);
        sViewsWithIds.put(com.valbenex.provider.R.id.guideline_left, 8);
        sViewsWithIds.put(com.valbenex.provider.R.id.guideline_right, 9);
        sViewsWithIds.put(com.valbenex.provider.R.id.button_retry, 10);
    }
    /**
     * The base class does not expose these two views. timerContainer is shown or hidden with the
     * message, and rootLayout only has its tag cleared.
     */
    private final ConstraintLayout rootLayout;
    private final LinearLayout timerContainer;

    public JobDetailsTimerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the six tagged views in 0 to 5 plus the five id entries 6 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private JobDetailsTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 is the message LiveData and slot 1 the
        // boolean one, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[10]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[7]
            , (Chronometer) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.primaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timerContainer = (LinearLayout) bindings[4];
        this.timerContainer.setTag(null);
        this.progressBar.setTag(null);
        this.timer.setTag(null);
        this.timerTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3 (0x8), which lies in both masks 0xd and 0xe, so the next pass
                // reads both LiveData values again and updates every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateLiveDataRegistration in executeBindings. A
        // LiveData change arrives with fieldId 0, which the helpers below turn into dirty bits.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onEnabledChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<String> Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0 (0x1) marks the message as changed. It lies only in mask 0xd, so
                        // the flag-driven views are left alone.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<Boolean> Enabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 1 (0x2) marks the flag as changed and lies only in mask 0xe.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only variable id accepted. Other ids return false, so the caller can tell
        // nothing was set.
        if (3 == variableId) {
            setViewModel((com.alvono.ui.jobdetails.JobDetailsLiveEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(JobDetailsLiveEvents ViewModel) {
        this.mJobDetailsViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) lies in both masks, because a new source object means both LiveData
            // values must be fetched and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets changes made during the pass queue
            // another pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that both blocks below use the same object for the whole pass.
        JobDetailsLiveEvents viewModel = mJobDetailsViewModel;
        Boolean enabled = null;
        String title = null;
        boolean showRetry = false;
        boolean visible;
        boolean enabled3;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabledGetValueEnabled1;

        // 0xf covers all four bits. When none is set, every computed value falls to a default, and
        // the view blocks gated by 0xd and 0xe are skipped as well.
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is bits 0, 2 and 3: message changed, new source object, or full invalidate.
            // For example, flags 0x2 alone give 0x2 & 0xd = 0, so the message is not read again.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData title1 = null;
                if (viewModel != null) {
                    // read viewModel.title
                    title1 = viewModel.getMessage();
                }
                // Points slot 0 at the current LiveData, or clears it when there is none, so a
                // replaced source stops sending message changes here.
                updateLiveDataRegistration(0, title1);
                // No LiveData, or one with no value yet, leaves title null. Then visible is false
                // and showRetry is true, so the primary button shows and the timer container
                // hides.
                if (title1 != null) {
                    // read viewModel.title.getValue()
                    title = (String) title1.getValue();
                }
                // read viewModel.title != null
                visible = title != null;
                // read viewModel.title == null
                showRetry = title == null;
            } else {
                // Reached when only the flag changed (flags 0x2). These values go unused because
                // the 0xd view block below is skipped too.
                title = null;
                visible = false;
                showRetry = false;
            }
            // Mask 0xe is bits 1, 2 and 3: flag changed, new source object, or full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData enabled1 = null;
                if (viewModel != null) {
                    // read viewModel.enabled
                    enabled1 = viewModel.getBoolEvent();
                }
                // Points slot 1 at the current LiveData, or clears it. safeUnbox turns a null
                // Boolean into false, so a missing LiveData or unset value hides the progress bar
                // and makes enabled3 true. That shows the chronometer and enables the primary
                // button.
                updateLiveDataRegistration(1, enabled1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(enabled)
                androidxDatabindingViewDataBindingSafeUnboxEnabledGetValueEnabled1 = ViewDataBinding.safeUnbox(enabled1 != null ? (Boolean) enabled1.getValue() : enabled);
                // read !enabled.booleanValue()
                enabled3 = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxEnabledGetValueEnabled1);
            } else {
                // The flag is not dirty, so these defaults go unused, since the 0xe view block is
                // skipped as well.
                enabled3 = false;
                androidxDatabindingViewDataBindingSafeUnboxEnabledGetValueEnabled1 = false;
            }
        } else {
            enabled3 = false;
            androidxDatabindingViewDataBindingSafeUnboxEnabledGetValueEnabled1 = false;
            visible = false;
        }
        // Within this block the primary button shows exactly when there is no message and the
        // timer container exactly when there is one, so one of the two is visible after each pass.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewExtensions.setVisible(this.primaryButton, showRetry);
            ViewExtensions.setVisible(this.timerContainer, visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerTitle, title);
        }
        // A true flag shows the progress bar, disables the primary button and hides the
        // chronometer; false does the reverse. The message block sets the primary button's
        // visibility separately.
        if ((dirtyFlags & 0xeL) != 0) {
            this.primaryButton.setEnabled(enabled3);
            ViewExtensions.setVisible(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxEnabledGetValueEnabled1);
            ViewExtensions.setVisible(this.timer, enabled3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.enabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
