/*
 * Binds a ServiceLogDetailsViewModel to its screen. The detail items ObservableList is watched in
 * slot 0 and fed to the recycler view, and the title LiveData is watched in slot 1 and written to
 * the header text. A change, a new view model or invalidateAll sets bits in mDirtyFlags.
 * executeBindings takes and clears those bits and refreshes only the view each bit covers. The
 * details and contact-us texts are found by id but are not bound.
 */
package com.qualaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valbenex.provider.R;
import com.alvono.ui.contracts.servicelogdetails.ServiceLogDetailsViewModel;

public class ServiceLogDetailsBindingImpl extends ServiceLogDetailsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The details text goes to slot 3 and the contact-us text to slot 4. The root, header and
        // list fill slots 0 to 2.
        sViewsWithIds.put(R.id.textView_details, 3);
        sViewsWithIds.put(R.id.textView_contactUs, 4);
    }

    /**
     * Replaced by invalidateAll's value of 8 in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final NestedScrollView nestedScrollView;

    public ServiceLogDetailsBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * fieldId 0 sets bit 1, so the next bind re-sends the list to the adapter helper; any other id
     * is ignored.
     */
    private boolean onChangeViewModelAdapter(ObservableList detailItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1, which executeBindings registers with the title LiveData. Bit 2 refreshes
     * only the header.
     */
    private boolean onChangeViewModelContactText(MutableLiveData<String> LiveDataString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAdapter((ObservableList) object, fieldId);
            case 1:
                return onChangeViewModelContactText((MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((ServiceLogDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ServiceLogDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 matches both masks, so the list and the title are re-read and re-registered
            // from the new model.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList viewModelAdapter = null;
        String javaLangObjectNullStringTitle = null;
        ServiceLogDetailsViewModel viewModel = mViewModel;

        // 0xf covers all four stored bits.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is list bit 1 plus model bit 4 plus invalidate bit 8; 0xe is title bit 2 plus 4
            // plus 8. Example: a title change leaves only 2, so the list is neither re-read nor
            // re-sent.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.detailItems
                    viewModelAdapter = viewModel.getDetailItems();
                } else {
                    viewModelAdapter = null;
                }
                // updateRegistration observes changes to the list itself, whereas the title uses
                // updateLiveDataRegistration. Passing null drops the old observer.
                updateRegistration(0, viewModelAdapter);
            } else {
                viewModelAdapter = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelTitle;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                } else {
                    viewModelTitle = null;
                }
                updateLiveDataRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    // A missing LiveData or a null value leaves the header text null.
                    javaLangObjectNullStringTitle = (String) viewModelTitle.getValue();
                }
            }
        } else {
            javaLangObjectNullStringTitle = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            eu.davidea.flexibleadapter.databinding.BindingAdapters.setAdapter(this.recyclerView, viewModelAdapter);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.headerText, javaLangObjectNullStringTitle);
        }
    }

    /**
     * 2 is the number of observable slots, one for the list and one for the title. Only the bound
     * views have their tags cleared below.
     */
    private ServiceLogDetailsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        super(bindingComponent, view, 2
                , (androidx.recyclerview.widget.RecyclerView) objectArray[2]
                , (android.widget.TextView) objectArray[4]
                , (android.widget.TextView) objectArray[1]
                , (android.widget.TextView) objectArray[3]
        );
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) objectArray[0];
        this.nestedScrollView.setTag(null);
        this.recyclerView.setTag(null);
        this.headerText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
