/*
 * Binds the contract details screen to a ContractDetailsViewModel. Three of its observable lists
 * feed RecyclerView adapters, five LiveData strings drive two images and two texts, and two list
 * sizes and a Boolean drive three visibility toggles. Each observed source owns one bit of
 * dirtyFlags: onFieldChange sets that bit, setViewModel adds 0x100 and invalidateAll replaces
 * everything with 0x200. executeBindings takes and clears the flags under the lock, re-reads and
 * re-registers only the sources whose group mask matches, then writes only the matching views. The
 * base class runs executeBindings after a rebind is requested.
 */
package com.qualaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valbenex.provider.R;

public class ContractDetailsBindingImpl extends ContractDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // one bit per observed field; 0x100 marks the view model, 0x200 a full rebind
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps layout ids to slots 11-19 of the bindings array; these views are only located,
        // never written by an expression, while slots 0-10 hold the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 11);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 12);
        sViewsWithIds.put(R.id.scroll_container, 13);
        sViewsWithIds.put(R.id.textView_details_address_count_title, 14);
        sViewsWithIds.put(R.id.button_seelist, 15);
        sViewsWithIds.put(R.id.separator4, 16);
        sViewsWithIds.put(R.id.textView_contract_title, 17);
        sViewsWithIds.put(R.id.cardView_jobType, 18);
        sViewsWithIds.put(R.id.button_logWork, 19);
    }

    public ContractDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 20-slot array, one slot per view, with
        // slot 0 being the CoordinatorLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ContractDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed sources, matching local field ids 0-7 used by onFieldChange
        // and executeBindings; each cast must agree with the view type found at that slot, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The binding tags mapBindings used to find these views are cleared, and setRootTag then
        // ties this binding to the root view.
        this.deleteButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.headerImage.setTag(null);
        this.imageView2.setTag(null);
        this.itemsRecyclerView.setTag(null);
        this.recyclerView.setTag(null);
        this.attachmentsRecyclerView.setTag(null);
        this.subTextView.setTag(null);
        this.textView2.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 0x200 and requests the first bind, so every group runs
        // once even before a view model is set; with no view model every source resolves to null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including the 0x200 left by the constructor until the first
        // executeBindings clears it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: each group mask in executeBindings includes 0x200, so
                // this bit alone already selects every group and the overwritten bits are not
                // needed.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings; e.g. slot 1 holds viewModel.getHasMoreWorkLogs() and is routed to
        // onChangeFlag.
        switch (localFieldId) {
            case 0 :
                return onChangeItemList((androidx.databinding.ObservableList) object, fieldId);
            case 1 :
                return onChangeFlag((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeTitleText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeAddressCount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeJobTypeList((androidx.databinding.ObservableList) object, fieldId);
            case 5 :
                return onChangeSectionList((androidx.databinding.ObservableList) object, fieldId);
            case 6 :
                return onChangeContractTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeSubtitleLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is scheduled.
        return false;
    }
    /**
     * Slot 0 is the workLogItems list; bit 0x1 resets the recyclerView adapter and textView4
     * visibility.
     */
    private boolean onChangeItemList(androidx.databinding.ObservableList<com.alvono.data.flexibleitem.contract.ContractFlexibleItem> ItemList, int fieldId) {
        // Only fieldId 0, the whole-object change the observers report, marks the slot dirty;
        // returning true lets the base class schedule a rebind, while any other id returns false
        // and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the hasMoreWorkLogs LiveData; bit 0x2 selects only the deleteButton visibility.
     */
    private boolean onChangeFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the jobImage LiveData; bit 0x4 reloads headerImage.
     */
    private boolean onChangeTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> titleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the jobStatus LiveData; bit 0x8 reloads imageView2.
     */
    private boolean onChangeAddressCount(androidx.lifecycle.MutableLiveData<java.lang.String> AddressCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the addressItems list; bit 0x10 resets the attachmentsRecyclerView adapter and
     * textView5 visibility.
     */
    private boolean onChangeJobTypeList(androidx.databinding.ObservableList JobTypeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the contractDetailItems list; bit 0x20 resets the itemsRecyclerView adapter.
     */
    private boolean onChangeSectionList(androidx.databinding.ObservableList SectionList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the jobType LiveData; bit 0x40 rewrites subTextView.
     */
    private boolean onChangeContractTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ContractTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is the addressCount LiveData; bit 0x80 rewrites textView2.
     */
    private boolean onChangeSubtitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> subtitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 7 is the only one this layout accepts, and a value of another type fails the
        // cast; any other id returns false so the caller can tell the variable is not part of this
        // layout.
        if (7 == variableId) {
            setViewModel((com.alvono.ui.contracts.details.ContractDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.alvono.ui.contracts.details.ContractDetailsViewModel ViewModel) {
        // 0x100 is part of every group mask, so a new view model makes the next pass re-read and
        // re-register all eight sources against it.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        // Tells listeners on this binding's own properties that variable 7 changed, before the
        // rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: bits set by a change that arrives during this pass
        // land in the cleared field and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so every group in this pass works against the same view model.
        com.alvono.ui.contracts.details.ContractDetailsViewModel viewModel = this.viewModel;
        LiveData<java.lang.String> viewModelJobImageViewModel = null;
        java.lang.String viewModelJobImage = null;
        int viewModelWorkLogItemsSizeInt = 0;
        boolean viewModelWorkLogItemsSizeInt0 = false;
        int viewModelAddressItemsSizeInt = 0;
        boolean viewModelAddressItemsSizeInt0 = false;
        androidx.databinding.ObservableList viewModelAddressItems = null;
        java.lang.String viewModelJobStatus = null;
        androidx.databinding.ObservableList<com.alvono.data.flexibleitem.contract.ContractFlexibleItem> viewModelWorkLogItems = null;
        java.lang.String viewModelJobType = null;
        java.lang.String viewModelTitleValue = null;
        java.lang.Boolean viewModelFlag = null;
        androidx.databinding.ObservableList viewModelContractDetailItems = null;
        LiveData<java.lang.String> viewModelAddressCount = null;
        LiveData<java.lang.String> viewModelJobType1 = null;
        LiveData<java.lang.String> viewModelJobStatus1 = null;
        boolean viewModelFlagBoolean = false;
        LiveData<java.lang.Boolean> viewModelHasMoreWorkLogs = null;

        // 0x3ff covers all ten bits; each inner mask is one source bit plus 0x300, e.g. 0x301 =
        // 0x1 | 0x100 | 0x200. If only jobType changed, dirtyFlags is 0x40: 0x40 & 0x340 is
        // non-zero and every other group gives 0, so only subTextView is rewritten.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workLogItems
                        viewModelWorkLogItems = viewModel.getWorkLogItems();
                    }
                // Re-points slot 0 at the current list; with no view model this passes null, so
                // the slot stops observing the earlier list.
                updateRegistration(0, viewModelWorkLogItems);


                // A null list leaves the size at 0, so textView4 is hidden.
                if (viewModelWorkLogItems != null) {
                    // read viewModel.workLogItems.size()
                    viewModelWorkLogItemsSizeInt = viewModelWorkLogItems.size();
                }


                // read viewModel.workLogItems.size() > 0
                viewModelWorkLogItemsSizeInt0 = (viewModelWorkLogItemsSizeInt) > (0);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasMoreWorkLogs
                        viewModelHasMoreWorkLogs = viewModel.getHasMoreWorkLogs();
                    }
                // LiveData sources (slots 1-3, 6, 7) use updateLiveDataRegistration and the
                // observable lists (slots 0, 4, 5) use updateRegistration; the slot number must
                // match the case that handles it in onFieldChange.
                updateLiveDataRegistration(1, viewModelHasMoreWorkLogs);


                if (viewModelHasMoreWorkLogs != null) {
                    // read viewModel.hasMoreWorkLogs.getValue()
                    viewModelFlag = viewModelHasMoreWorkLogs.getValue();
                }


                // safeUnbox turns a null Boolean into false, so a missing view model, LiveData or
                // value hides the delete button.
                viewModelFlagBoolean = ViewDataBinding.safeUnbox(viewModelFlag);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jobImage
                        viewModelJobImageViewModel = viewModel.getJobImage();
                    }
                updateLiveDataRegistration(2, viewModelJobImageViewModel);


                // A null LiveData or value leaves viewModelJobImage null, and it is passed to
                // loadImage as is.
                if (viewModelJobImageViewModel != null) {
                    // read viewModel.jobImage.getValue()
                    viewModelJobImage = viewModelJobImageViewModel.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jobStatus
                        viewModelJobStatus1 = viewModel.getJobStatus();
                    }
                updateLiveDataRegistration(3, viewModelJobStatus1);


                if (viewModelJobStatus1 != null) {
                    // read viewModel.jobStatus.getValue()
                    viewModelJobStatus = viewModelJobStatus1.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressItems
                        viewModelAddressItems = viewModel.getAddressItems();
                    }
                updateRegistration(4, viewModelAddressItems);


                if (viewModelAddressItems != null) {
                    // read viewModel.addressItems.size()
                    viewModelAddressItemsSizeInt = viewModelAddressItems.size();
                }


                // read viewModel.addressItems.size() > 0
                viewModelAddressItemsSizeInt0 = (viewModelAddressItemsSizeInt) > (0);
            }
            // This list is only registered and handed to the adapter; no size is read, so
            // itemsRecyclerView has no visibility rule.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contractDetailItems
                        viewModelContractDetailItems = viewModel.getContractDetailItems();
                    }
                updateRegistration(5, viewModelContractDetailItems);

            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jobType
                        viewModelJobType1 = viewModel.getJobType();
                    }
                updateLiveDataRegistration(6, viewModelJobType1);


                if (viewModelJobType1 != null) {
                    // read viewModel.jobType.getValue()
                    viewModelJobType = viewModelJobType1.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressCount
                        viewModelAddressCount = viewModel.getAddressCount();
                    }
                updateLiveDataRegistration(7, viewModelAddressCount);


                // The address count string is kept in viewModelTitleValue and is what ends up in
                // textView2.
                if (viewModelAddressCount != null) {
                    // read viewModel.addressCount.getValue()
                    viewModelTitleValue = viewModelAddressCount.getValue();
                }
            }
        }
        // Views are written only under the same masks that computed their values, so a local still
        // at its null or false default never reaches a view whose group did not run.
        if ((dirtyFlags & 0x302L) != 0) {

            com.alvono.utils.extension.ViewExtensions.setVisible(this.deleteButton, viewModelFlagBoolean);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // headerImage and imageView2 go through the same loadImage helper and differ only in
            // the third argument: true here, false for imageView2.
            com.alvono.utils.extension.ImageExtensionsKt.loadImage(this.headerImage, viewModelJobImage, true, 0);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.alvono.utils.extension.ImageExtensionsKt.loadImage(this.imageView2, viewModelJobStatus, false, 0);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            eu.davidea.flexibleadapter.databinding.BindingAdapters.setAdapter(this.itemsRecyclerView, viewModelContractDetailItems);
        }
        // Adapter and visibility for the work log list share bit 0x1, so an add or remove that
        // takes the list between empty and non-empty toggles textView4 in the same pass.
        if ((dirtyFlags & 0x301L) != 0) {

            eu.davidea.flexibleadapter.databinding.BindingAdapters.setAdapter(this.recyclerView, viewModelWorkLogItems);
            com.alvono.utils.extension.ViewExtensions.setVisible(this.textView4, viewModelWorkLogItemsSizeInt0);
        }
        // Same pairing for the address list: attachmentsRecyclerView gets the list, and textView5
        // shows only while the list has items.
        if ((dirtyFlags & 0x310L) != 0) {

            eu.davidea.flexibleadapter.databinding.BindingAdapters.setAdapter(this.attachmentsRecyclerView, viewModelAddressItems);
            com.alvono.utils.extension.ViewExtensions.setVisible(this.textView5, viewModelAddressItemsSizeInt0);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // setText receives null when the view model or its jobType LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTextView, viewModelJobType);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelTitleValue);
        }
    }
}
