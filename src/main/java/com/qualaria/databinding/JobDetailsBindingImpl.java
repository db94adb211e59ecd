/*
 * Keeps a job details screen in step with its view model. The loading flag toggles a Lottie
 * animation, showTimer toggles an included timer card, and the job details item both toggles and
 * feeds an included details card. LiveData callbacks and setViewModel set dirty bits under the
 * object lock and ask for a rebind. executeBindings then takes and clears the bits, re-reads and
 * re-registers only the LiveData whose masks match, and updates the views. The two included
 * bindings share this binding's lifecycle owner, are invalidated with it and run their own pending
 * bindings at the end of each pass.
 */
package com.qualaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alvono.data.flexibleitem.jobdetails.JobDetailsCardItem;
import com.alvono.ui.jobdetails.JobDetailsViewModel;

/**
 * Binds the loading, showTimer and jobDetails LiveData of JobDetailsViewModel to view visibility
 * and to the included card. Dirty bits are 0x1 timer binding, 0x2 loading, 0x4 card binding, 0x8
 * showTimer, 0x10 jobDetails, 0x20 viewModel and 0x40 invalidate all.
 */
public class JobDetailsBindingImpl extends JobDetailsFragmentBinding {

    /**
     * There are seven binding slots. Slot 0 is the scroll view, slot 1 the constraint layout and
     * slot 2 the loading animation. Slots 3 and 4 are the two layouts included inside the view at
     * slot 1, and slots 5 and 6 are views found by id.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(1, 
            new String[] {"flexible_item_job_details_card", "item_flexible_hourly_service_timer"},
            new int[] {3, 4},
            new int[] {com.valbenex.provider.R.layout.flexible_item_job_details_card,
                com.valbenex.provider.R.layout.item_flexible_hourly_service_timer});
                sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valbenex.provider.R.id.barrier, 5);
        sViewsWithIds.put(com.valbenex.provider.R.id.jobDetailsRecyclerView, 6);
    }
    
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x40 before
     * the first pass.
     */
    private long dirtyFlags = -1L;
    private final NestedScrollView contentScroll;
    private final ConstraintLayout rootLayout;

    public JobDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of seven views and included bindings indexed by slot, and the
        // private constructor casts each one to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    private JobDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingFields) {
        // Five observed local fields, ids 0 to 4, one for each case of onFieldChange.
        super(bindingComponent, root, 5
            , (Barrier) bindingFields[5]
            , (JobDetailsBinding) bindingFields[3]
            , (RecyclerView) bindingFields[6]
            , (LottieAnimationView) bindingFields[2]
            , (JobDetailsTimerBinding) bindingFields[4]
            );
        this.setContainedBinding(includedCard);
        this.contentScroll = (NestedScrollView) bindingFields[0];
        // Once mapping has found the views that carry bindings, their tags are cleared.
        this.contentScroll.setTag(null);
        this.rootLayout = (ConstraintLayout) bindingFields[1];
        this.rootLayout.setTag(null);
        this.loadingAnimation.setTag(null);
        this.setContainedBinding(includedTimerCard);
        this.setRootTag(root);
        // Schedules the first full binding pass. Without it the views would keep their layout
        // defaults until a LiveData or the view model changed.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every read mask in executeBindings (0x62, 0x68 and 0x70), so the
            // next pass re-reads all three LiveData values.
            this.dirtyFlags = 64L;
        }
        // The included bindings are invalidated as well, so their own views are rebound on the
        // next pass.
        this.includedCard.invalidateAll();
        this.includedTimerCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because executeBindings runs their
        // bindings at its end.
        if (this.includedCard.hasPendingBindings()) {
            return true;
        }
        if (this.includedTimerCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner, so their LiveData observers follow the same
        // lifecycle as this one.
        this.includedCard.setLifecycleOwner(lifecycleOwner);
        this.includedTimerCard.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Marks the dirty flag of the observed local field that changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the registration ids in executeBindings: 1 is loading, 3 is showTimer
        // and 4 is jobDetails. Returning true schedules a rebind.
        switch (localFieldId) {
            // Cases 0 and 2 cast to the included binding types. The bits they set, 0x1 and 0x4,
            // are tested by no mask in executeBindings, so such a change only leads to the
            // executeBindingsOn calls at the end of the pass.
            case 0 :
                return onChangeTimerLayout((JobDetailsTimerBinding) object, fieldId);
            case 1 :
                return onChangeLoadingState((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeCardLayout((JobDetailsBinding) object, fieldId);
            case 3 :
                return onChangeUpdatingState((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeJobItem((MutableLiveData<JobDetailsCardItem>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTimerLayout(JobDetailsTimerBinding ViewModel, int fieldId) {
        // Only field id 0 sets the bit and returns true; any other id returns false and no rebind
        // follows. Each handler below keeps the same rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardLayout(JobDetailsBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdatingState(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobItem(MutableLiveData<JobDetailsCardItem> ViewModelJobDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only one this binding accepts; any other id returns false and
        // leaves the binding untouched.
        if (6 == variableId) {
            setViewModel((com.alvono.ui.jobdetails.JobDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(JobDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all three read masks, so a new view model makes the next pass fetch
            // and re-register loading, showTimer and jobDetails from it.
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A LiveData change that arrives
            // while the views are updating sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.alvono.data.flexibleitem.jobdetails.JobDetailsCardItem viewModelJobDetails = null;
        boolean viewModelLoadingAndViewModelJobDetailsNotNull2 = false;
        com.alvono.ui.jobdetails.JobDetailsViewModel viewModel = mViewModel;
        boolean viewModelIsLoading = false;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoading1 = false;
        LiveData<com.alvono.data.flexibleitem.jobdetails.JobDetailsCardItem> viewModelJobDetails2 = null;
        LiveData<java.lang.Boolean> viewModelIsLoading3 = null;

        // 0x7a is the union of the three read masks below. Example: only loading changed, so the
        // flags are 0x2. 0x2 & 0x62 is non-zero while 0x2 & 0x68 and 0x2 & 0x70 are zero, so only
        // loading is read and only the animation's visibility is set.
        if ((dirtyFlags & 0x7aL) != 0) {

            if ((dirtyFlags & 0x62L) != 0) {

                // With a null view model the LiveData stays null, updateLiveDataRegistration
                // receives null and the flag keeps its default false.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading);

                if(viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoading1 = ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showTimer
                    viewModelIsLoading3 = viewModel.getShowTimer();
                }
                // Registration id 3 must match case 3 of onFieldChange, which sets bit 0x8, the
                // bit this branch tests through 0x68.
                updateLiveDataRegistration(3, viewModelIsLoading3);

                if(viewModelIsLoading3 != null) {
                    // read viewModel.showTimer.getValue()
                    viewModelIsLoading = ViewDataBinding.safeUnbox(viewModelIsLoading3.getValue());
                }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.jobDetails
                    viewModelJobDetails2 = viewModel.getJobDetails();
                }
                updateLiveDataRegistration(4, viewModelJobDetails2);


                if(viewModelJobDetails2 != null) {
                    // read viewModel.jobDetails.getValue()
                    viewModelJobDetails = viewModelJobDetails2.getValue();
                }


                // read viewModel.jobDetails.getValue() != null
                viewModelLoadingAndViewModelJobDetailsNotNull2 = (viewModelJobDetails) != (null);
            }
        }
        // Each update is guarded by the same mask as the read that produced its value, so views of
        // groups whose bits are clear are left untouched.
        if ((dirtyFlags & 0x70L) != 0) {

            com.alvono.utils.extension.ViewExtensions.setVisible(this.includedCard.getRoot(), viewModelLoadingAndViewModelJobDetailsNotNull2);
            this.includedCard.setViewModel(viewModelJobDetails);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.alvono.utils.extension.ViewExtensions.setVisible(this.loadingAnimation, viewModelLoading1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // viewModelIsLoading holds the unboxed showTimer value, not the loading flag.
            com.alvono.utils.extension.ViewExtensions.setVisible(this.includedTimerCard.getRoot(), viewModelIsLoading);
        }
        // The included bindings run last, after this pass has given the card its item, so the card
        // binds the new item in this same pass.
        ViewDataBinding.executeBindingsOn(this.includedCard);
        ViewDataBinding.executeBindingsOn(this.includedTimerCard);
    }
}
