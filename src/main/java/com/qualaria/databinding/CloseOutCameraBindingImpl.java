/*
 * Connects a camera close-out screen to its view model: the view model's observable list of photo
 * items feeds the thumbnail RecyclerView through a binding adapter. setViewModel and list change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then reads and clears
 * those bits under the lock, re-subscribes to the current list and passes it to the adapter again.
 * One list is observed, in local field slot 0.
 */
package com.qualaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.alvono.data.flexibleitem.jobdetails.PhotoItem;
import com.alvono.ui.closeout.closeoutcamera.CloseOutCameraViewModel;

public class CloseOutCameraBindingImpl extends CloseOutCameraBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 have no entries here because the root layout and the thumbnail list are
        // tagged views, so mapBindings fills all nine slots without them.
        sViewsWithIds.put(com.valbenex.provider.R.id.viewFinder, 2);
        sViewsWithIds.put(com.valbenex.provider.R.id.imageView_of_preview, 3);
        sViewsWithIds.put(com.valbenex.provider.R.id.toolbar, 4);
        sViewsWithIds.put(com.valbenex.provider.R.id.textView_photo_name, 5);
        sViewsWithIds.put(com.valbenex.provider.R.id.imageView_capture, 6);
        sViewsWithIds.put(com.valbenex.provider.R.id.imageView_retake, 7);
        sViewsWithIds.put(com.valbenex.provider.R.id.textView_gallery, 8);
    }

    public CloseOutCameraBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CloseOutCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; slot 0 is the photo list registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[1]
            , (ImageView) bindings[8]
            , (TextView) bindings[5]
            , (MaterialToolbar) bindings[4]
            , (PreviewView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.thumbnailList.setTag(null);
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
                // Sets only the invalidate-all bit, which still falls inside the 0x7 mask that
                // executeBindings tests, so the list is fetched again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Change callbacks are sorted by observation slot: slot 0 is the list registered in
        // executeBindings, and any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(androidx.databinding.ObservableList<PhotoItem> Model, int fieldId) {
        // Only fieldId 0 marks the list dirty, and returning true tells ViewDataBinding that a
        // rebind is needed. Any other id returns false and changes nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the only variable id this layout accepts. Any other id leaves state untouched and
        // returns false, so the caller can tell the value was not used.
        if (7 == variableId) {
            setViewModel((com.alvono.ui.closeout.closeoutcamera.CloseOutCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CloseOutCameraViewModel ViewModel) {
        // Unlike the list callbacks, this also sends notifyPropertyChanged with the same id 7 to
        // observers of the binding before it schedules the rebind.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. Changes that arrive during the pass
            // therefore set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<PhotoItem> model = null;
        CloseOutCameraViewModel viewModel = this.viewModel;

        // All three bits lead to the same work. For example, setViewModel alone leaves flags 0x2,
        // 0x2 & 0x7 is nonzero, and the list is read from the current view model.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                model = viewModel.getFlexibleItems();
            }
            // Registering even a null list removes the listener from any earlier list, so a
            // replaced or missing view model stops sending list changes here.
            updateRegistration(0, model);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model, model stays null and null is what the adapter setter receives.
            eu.davidea.flexibleadapter.databinding.BindingAdapters.setAdapter(this.thumbnailList, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
