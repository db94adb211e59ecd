/*
 * Binds the equipment add-or-edit screen to its view model. A loading flag drives the loading
 * animation, and an item list feeds the form RecyclerView. An optional message becomes the title
 * text, and the title and the cancel button are both shown only when that message has non-blank
 * text. Change callbacks and setViewModel only set bits in dirtyFlags and ask for a rebind;
 * executeBindings later takes and clears those bits, re-registers the observed sources and pushes
 * only the dirty values to the views. Clicking the cancel button calls populateNew on the current
 * view model.
 */
package com.qualaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.valbenex.provider.R;
import com.alvono.generated.callback.ViewClickListener;
import com.alvono.ui.equipment.add.AddOrEditEquipmentViewModel;
import com.alvono.utils.extension.ViewExtensions;

public class AddOrEditEquipmentBindingImpl extends AddOrEditEquipmentBinding implements ViewClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two layout ids that have no bound expression to slots 5 and 6 of the bindings
     * array, so mapBindings can find those buttons for the base class fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work bits: 1 loading, 2 item list, 4 message, 8 new view model, 16 full rebind; 0x20
     * and 0x40 are only ever set on the local copy inside executeBindings. Every read and write
     * happens inside synchronized(this).
     */
    private long dirtyFlags;
    /**
     * Single click listener for the cancel button; it routes to onViewClicked with id 1.
     */
    private final View.OnClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.button_remove, 5);
        sViewsWithIds.put(R.id.button_save, 6);
    }

    public AddOrEditEquipmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven views are collected from the inflated tree, indexed by binding slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AddOrEditEquipmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed sources (loading, item list, message), matching local field
        // ids 0 to 2 used in onFieldChange and executeBindings.
        super(bindingComponent, root, 3, (MaterialButton) bindings[5], (MaterialButton) bindings[4], (MaterialButton) bindings[6], (ConstraintLayout) bindings[0], (RecyclerView) bindings[1], (LottieAnimationView) bindings[2], (TextView) bindings[3]);
        // invalidateAll below replaces this all-ones value with just the full-rebind bit, so the
        // first pass binds everything and attaches the click listener.
        this.dirtyFlags = -1;
        this.cancelButton.setTag(null);
        this.containerLayoutRootContainer.setTag(null);
        this.formRecyclerView.setTag(null);
        this.loadingView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        this.mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 16 is in every mask in executeBindings, so other
            // pending bits would add nothing.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
        // executeBindings; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((MutableLiveData) object, fieldId);
            case 1:
                return onChangeEquipments((ObservableList) object, fieldId);
            case 2:
                return onChangeNote((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLoading(MutableLiveData<Boolean> liveData, int fieldId) {
        // Only a whole-value change (field id 0) marks the bit; any other field id is ignored and
        // causes no rebind. The two handlers below follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeEquipments(ObservableList items, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeNote(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled, the same id setViewModel announces; any other id returns
        // false.
        if (6 == variableId) {
            setViewModel((AddOrEditEquipmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AddOrEditEquipmentViewModel viewModel) {
        // Bit 8 is part of every group mask, so a new model makes executeBindings re-fetch and
        // re-register all three sources.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Snapshot then clear under the lock, so a change arriving during this pass sets fresh
            // bits for the next rebind instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddOrEditEquipmentViewModel viewModel2 = this.mViewModel;
        boolean noteVisible = true;
        String noteTrim = null;
        boolean loading;
        ObservableList equipments;
        String note;
        boolean noteBoolean;
        // 0x1f covers the five stored bits; each group below tests its own bit plus 8 and 16, for
        // example 0x19 = 16 | 8 | 1 for loading.
        if ((0x1fL & dirtyFlags2) != 0L) {
            if ((dirtyFlags2 & 0x19L) != 0L) {
                LiveData loadingLiveData;
                if (viewModel2 != null) {
                    loadingLiveData = viewModel2.getLoading();
                } else {
                    loadingLiveData = null;
                }
                // Re-registering under id 0 moves the observer to the current model's LiveData, or
                // drops it when the model is null.
                updateLiveDataRegistration(0, loadingLiveData);
                // safeUnbox turns a null value into false, so a missing model or unset value hides
                // the animation.
                loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
            } else {
                loading = false;
            }
            if ((dirtyFlags2 & 0x1aL) != 0L) {
                if (viewModel2 != null) {
                    equipments = viewModel2.getPhotoItems();
                } else {
                    equipments = null;
                }
                // The item list is an ObservableList, so it is watched through updateRegistration
                // rather than as LiveData.
                updateRegistration(1, equipments);
            } else {
                equipments = null;
            }
            long noteDirtyFlags = dirtyFlags2 & 0x1cL;
            if (noteDirtyFlags != 0L) {
                LiveData noteLiveData;
                if (viewModel2 != null) {
                    noteLiveData = viewModel2.getLoadError();
                } else {
                    noteLiveData = null;
                }
                updateLiveDataRegistration(2, noteLiveData);
                if (noteLiveData != null) {
                    note = (String) noteLiveData.getValue();
                } else {
                    note = null;
                }
                noteBoolean = note != null;
                // 0x40 marks a present note, 0x20 a missing one
                if (noteDirtyFlags != 0L) {
                    if (noteBoolean) {
                        dirtyFlags2 |= 0x40L;
                    } else {
                        dirtyFlags2 |= 0x20L;
                    }
                }
            } else {
                note = null;
                noteBoolean = false;
            }
        } else {
            note = null;
            equipments = null;
            loading = false;
            noteBoolean = false;
        }
        // Trace: a message of "  Error " sets 0x40 and trims to length 5, so it stays visible; "
        // " trims to length 0 and hides; null only sets 0x20 and takes the else branch.
        if ((dirtyFlags2 & 0x40L) != 0L) {
            if (note != null) {
                noteTrim = note.trim();
            }
            if ((noteTrim != null ? noteTrim.length() : 0) <= 0) {
                noteVisible = false;
            }
        } else {
            noteVisible = false;
        }
        long noteFlags = 0x1cL & dirtyFlags2;
        // When the message bits are clean this forces false, but the value is then unused because
        // the visibility calls below also require noteFlags.
        if (noteFlags == 0L || !noteBoolean) {
            noteVisible = false;
        }
        if ((0x10L & dirtyFlags2) != 0L) {
            // Attached only on a full rebind, which the constructor's invalidateAll guarantees for
            // the first pass.
            this.cancelButton.setOnClickListener(this.mCallback1);
        }
        if (noteFlags != 0L) {
            // The cancel button and the title share one visibility, while the title shows the
            // untrimmed message.
            ViewExtensions.setVisible(this.cancelButton, noteVisible);
            TextViewBindingAdapter.setText(this.titleText, note);
            ViewExtensions.setVisible(this.titleText, noteVisible);
        }
        if ((0x1aL & dirtyFlags2) != 0L) {
            // The list instance is handed to the RecyclerView adapter helper whenever bit 2, 8 or
            // 16 is set.
            eu.davidea.flexibleadapter.databinding.BindingAdapters.setAdapter(this.formRecyclerView, equipments);
        }
        if ((dirtyFlags2 & 0x19L) != 0L) {
            ViewExtensions.setVisible(this.loadingView, loading);
        }
    }

    @Override
    public final void onViewClicked(int i, View v) {
        AddOrEditEquipmentViewModel vm = this.mViewModel;
        if (vm != null) {
            // With no view model bound the click does nothing; the callback id is not checked
            // because only one callback exists.
            vm.populateNew();
        }
    }
}
