/*
 * Binds the view model's three MutableLiveData strings to the screen: the date one way into
 * primaryText, the price and the notes two ways. A setViewModel call or a LiveData change sets
 * dirty bits and requests a rebind. executeBindings then snapshots and clears those bits under the
 * lock and refreshes only the groups whose bits are set. Text watchers send edits back through the
 * inverse listeners, which write into the same LiveData that executeBindings observes.
 */
package com.qualaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.alvono.ui.jobdetails.submitbid.SubmitBidViewModel;

/**
 * Binds fragment_submit_bid: the date of service is shown in primaryText, the price and the notes
 * are two-way bound to their inputs. Dirty bits: 0x1 date, 0x2 price, 0x4 notes, 0x8 view model,
 * 0x10 full rebind.
 */
public class SubmitBidBindingImpl extends SubmitBidBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the save button's id to slot 4, the slot the private constructor casts to
        // MaterialButton.
        sViewsWithIds.put(com.valbenex.provider.R.id.save, 4);
    }

    private final View rootLayout;

    /**
     * Runs after each edit of priceInput and writes its text into the price LiveData, and the edit
     * is dropped while no view model is set. The resulting change sets bit 0x2 and triggers a
     * rebind, and TextViewBindingAdapter.setText skips text equal to what is already shown, so
     * this does not loop.
     */
    private final InverseBindingListener priceInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            SubmitBidViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getPriceOfService().setValue(TextViewBindingAdapter.getTextString(priceInput));
            }
        }
    };

    private final InverseBindingListener notesInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            SubmitBidViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getNotesOfService().setValue(TextViewBindingAdapter.getTextString(notesInput));
            }
        }
    };

    /**
     * -1L sets every bit, so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public SubmitBidBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, the three tagged views at 1 to 3, and save at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SubmitBidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields 0, 1 and 2 are the date, the price and the notes, matching the ids that
        // executeBindings passes to updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (MaterialButton) bindings[4]
            );
        this.rootLayout = (View) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.priceInput.setTag(null);
        this.notesInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because each group's mask includes 0x10, so this one
            // bit refreshes everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.alvono.ui.jobdetails.submitbid.SubmitBidViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SubmitBidViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 lies in all three masks, so every value is read again from the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 of local fields 0 to 2 counts. For example, a price change (localFieldId
        // 1) sets 1L << 1 = 0x2.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubmitBidViewModel viewModel = mViewModel;
        // For example, after a price edit the dirty flags are 0x2. Then 0x2 & 0x19 = 0 and 0x2 &
        // 0x1c = 0, but 0x2 & 0x1a = 0x2, so only priceInput is refreshed.
        if ((dirtyFlags & 0x19L) != 0) {
            MutableLiveData<String> date = viewModel != null ? viewModel.getDateOfService() : null;
            // This runs even with a null value, so the previous LiveData stops updating this
            // binding.
            updateLiveDataRegistration(0, date);
            TextViewBindingAdapter.setText(primaryText, date != null ? date.getValue() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            MutableLiveData<String> price = viewModel != null ? viewModel.getPriceOfService() : null;
            updateLiveDataRegistration(1, price);
            TextViewBindingAdapter.setText(priceInput, price != null ? price.getValue() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            MutableLiveData<String> notes = viewModel != null ? viewModel.getNotesOfService() : null;
            updateLiveDataRegistration(2, notes);
            TextViewBindingAdapter.setText(notesInput, notes != null ? notes.getValue() : null);
        }
        // Watchers are attached only on full rebinds. The listeners read mViewModel when an edit
        // happens, so they follow a new view model without being attached again.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(priceInput, null, null, null, priceInputListener);
            TextViewBindingAdapter.setTextWatcher(notesInput, null, null, null, notesInputListener);
        }
    }
}
