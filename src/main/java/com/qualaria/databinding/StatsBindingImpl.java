/*
 * Binds a StatsViewModel to the statistics layout. List and detail loading flags drive the
 * visibility of progress bars and values, four string LiveData feed four text views, and an
 * observable list of review items feeds the reviews RecyclerView through a flexible adapter
 * binding. Each observed source has a registration id from 0 to 6 and a dirty bit from 0x1 to
 * 0x40; 0x80 marks a new view model and 0x100 a full invalidation. Callbacks set bits under the
 * object lock and request a rebind. executeBindings takes and clears the bits, re-reads and
 * re-registers only the sources whose masks match, and updates their views.
 */
package com.qualaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alvono.ui.stats.StatsViewModel;
import reviews.ui.ReviewStatsItem;

public class StatsBindingImpl extends StatsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The twelve views found by id fill slots 11 to 22, and
        // slots 0 to 10 hold the views that receive bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valbenex.provider.R.id.flow_stats, 11);
        sViewsWithIds.put(com.valbenex.provider.R.id.linearLayout_accepted_jobs_container, 12);
        sViewsWithIds.put(com.valbenex.provider.R.id.textView_header_accepted_jobs, 13);
        sViewsWithIds.put(com.valbenex.provider.R.id.linearLayout_completed_jobs_container, 14);
        sViewsWithIds.put(com.valbenex.provider.R.id.textView_header_completed_jobs, 15);
        sViewsWithIds.put(com.valbenex.provider.R.id.linearLayout_overall_rating_container, 16);
        sViewsWithIds.put(com.valbenex.provider.R.id.textView_header_overall_rating, 17);
        sViewsWithIds.put(com.valbenex.provider.R.id.linearLayout_total_income_container, 18);
        sViewsWithIds.put(com.valbenex.provider.R.id.textView_total_income_heading, 19);
        sViewsWithIds.put(com.valbenex.provider.R.id.textView_your_review_heading, 20);
        sViewsWithIds.put(com.valbenex.provider.R.id.image_press_prev_review, 21);
        sViewsWithIds.put(com.valbenex.provider.R.id.image_press_next_review, 22);
    }
    
    /**
     * Every bit is set at first; the constructor's invalidateAll reduces this to 0x100.
     */
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    /**
     * These four progress bars are reachable only from this class; executeBindings toggles them
     * from detailLoading.
     */
    private final ProgressBar acceptedJobsProgress;
    private final ProgressBar completedJobsProgress;
    private final ProgressBar ratingProgress;
    private final ProgressBar incomeProgress;

    public StatsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 23 slots, indices 0 to 22, and the private constructor casts each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private StatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingFields) {
        // Seven observed local fields, ids 0 to 6, one for each onFieldChange case.
        super(bindingComponent, root, 7
            , (Flow) bindingFields[11]
            , (ImageView) bindingFields[22]
            , (ImageView) bindingFields[21]
            , (LinearLayout) bindingFields[12]
            , (LinearLayout) bindingFields[14]
            , (LinearLayout) bindingFields[16]
            , (LinearLayout) bindingFields[18]
            , (ProgressBar) bindingFields[10]
            , (RecyclerView) bindingFields[9]
            , (TextView) bindingFields[1]
            , (TextView) bindingFields[3]
            , (TextView) bindingFields[13]
            , (TextView) bindingFields[15]
            , (TextView) bindingFields[17]
            , (TextView) bindingFields[5]
            , (TextView) bindingFields[7]
            , (TextView) bindingFields[19]
            , (TextView) bindingFields[20]
            );
        this.rootLayout = (ConstraintLayout) bindingFields[0];
        this.rootLayout.setTag(null);
        this.acceptedJobsProgress = (ProgressBar) bindingFields[2];
        this.acceptedJobsProgress.setTag(null);
        this.completedJobsProgress = (ProgressBar) bindingFields[4];
        this.completedJobsProgress.setTag(null);
        this.ratingProgress = (ProgressBar) bindingFields[6];
        this.ratingProgress.setTag(null);
        this.incomeProgress = (ProgressBar) bindingFields[8];
        this.incomeProgress.setTag(null);
        // Views in slots 0 to 10 have their tags cleared after mapping; the views found by id in
        // slots 11 to 22 are left as they are.
        this.loadingProgress.setTag(null);
        this.reviewsRecyclerView.setTag(null);
        this.totalIncomeValue.setTag(null);
        this.overallRatingValue.setTag(null);
        this.reviewText.setTag(null);
        this.completedJobsValue.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask in executeBindings, so every source is re-read and
            // re-registered on the next pass. With no included layouts, nothing else needs
            // invalidating.
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the dirty flag of the observed local field that changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers equal the registration ids used in executeBindings. Case 4 is the
        // observable review list and the other six are LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeOverallRatingText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeCompletedJobsText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeTotalIncomeText((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeReviewList((ObservableList<ReviewStatsItem>) object, fieldId);
            case 5 :
                return onChangeEmptyState((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeReviewText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingState(MutableLiveData<Boolean> ViewModelListLoading, int fieldId) {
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
    /**
     * Registration id 1 is the completedJobs LiveData; bit 0x2 reruns the 0x182 branch, which
     * writes that text into overallRatingValue.
     */
    private boolean onChangeOverallRatingText(MutableLiveData<String> ViewModelAverageRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registration id 2 is formattedAmount; bit 0x4 reruns the 0x184 branch, which writes into
     * completedJobsValue.
     */
    private boolean onChangeCompletedJobsText(MutableLiveData<String> ViewModelCompletedJobs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registration id 3 is totalJobs; bit 0x8 reruns the 0x188 branch, which writes into
     * totalIncomeValue.
     */
    private boolean onChangeTotalIncomeText(MutableLiveData<String> ViewModelTotalJobs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registration id 4 is the jobs list; bit 0x10 passes the list to setAdapter again.
     */
    private boolean onChangeReviewList(ObservableList<ReviewStatsItem> ViewModelJobs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registration id 5 is detailLoading; bit 0x20 reruns the visibility toggles for the four
     * progress bars and the four value texts.
     */
    private boolean onChangeEmptyState(MutableLiveData<Boolean> ViewModelDetailLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registration id 6 is averageRating; bit 0x40 rewrites reviewText.
     */
    private boolean onChangeReviewText(MutableLiveData<String> ViewModelFormattedAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only one accepted; any other id returns false and changes nothing.
        if (6 == variableId) {
            setViewModel((StatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(StatsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every source mask, so a new view model makes the next pass fetch and
            // re-register all seven sources from it.
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets new
            // bits and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelAverageRatingText = null;
        boolean viewModelDetailLoadingViewModelDetailLoadingGoneViewGONEViewVISIBLE = false;
        java.lang.String viewModelCompletedJobsText = null;
        ObservableList<reviews.ui.ReviewStatsItem> viewModelJobs = null;
        com.alvono.ui.stats.StatsViewModel viewModel = mViewModel;
        boolean viewModelListLoading = false;
        boolean viewModelDetailLoadingViewModelDetailLoadingGoneViewGONEViewVISIBLE1 = false;
        boolean viewModelDetailLoading = false;
        java.lang.String viewModelFormattedAmountText = null;
        java.lang.String viewModelTotalJobsText = null;
        LiveData<java.lang.Boolean> viewModelListLoading1 = null;
        LiveData<java.lang.String> viewModelFormattedAmount = null;
        LiveData<java.lang.String> viewModelAverageRating = null;
        LiveData<java.lang.String> viewModelCompletedJobs = null;
        LiveData<java.lang.Boolean> viewModelDetailLoading1 = null;
        LiveData<java.lang.String> viewModelTotalJobs = null;

        // 0x1ff covers all nine bits. Example: only totalJobs changed, so the flags are 0x8. Of
        // the branch masks only 0x188 matches, so only totalJobs is read and only
        // totalIncomeValue's text is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    // A null view model leaves every source null, so each registration is replaced
                    // with null and the defaults bind: false for the flags and null for the texts.
                    if (viewModel != null) {
                        // read viewModel.listLoading
                        viewModelListLoading1 = viewModel.getListLoading();
                    }
                updateLiveDataRegistration(0, viewModelListLoading1);


                if(viewModelListLoading1 != null) {
                    // read viewModel.listLoading.getValue()
                    viewModelListLoading = ViewDataBinding.safeUnbox(viewModelListLoading1.getValue());
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.completedJobs
                        viewModelCompletedJobs = viewModel.getCompletedJobs();
                    }
                updateLiveDataRegistration(1, viewModelCompletedJobs);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formattedAmount
                        viewModelFormattedAmount = viewModel.getFormattedAmount();
                    }
                updateLiveDataRegistration(2, viewModelFormattedAmount);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalJobs
                        viewModelTotalJobs = viewModel.getTotalJobs();
                    }
                updateLiveDataRegistration(3, viewModelTotalJobs);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jobs
                        viewModelJobs = viewModel.getJobs();
                    }
                // The list goes through updateRegistration, the path for observable objects,
                // instead of the LiveData path the other six sources use.
                updateRegistration(4, viewModelJobs);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailLoading
                        viewModelDetailLoading1 = viewModel.getDetailLoading();
                    }
                updateLiveDataRegistration(5, viewModelDetailLoading1);


                if(viewModelDetailLoading1 != null) {
                    // read viewModel.detailLoading.getValue()
                    viewModelDetailLoading = ViewDataBinding.safeUnbox(viewModelDetailLoading1.getValue());
                }


                // read !viewModel.detailLoading.getValue()
                viewModelDetailLoadingViewModelDetailLoadingGoneViewGONEViewVISIBLE1 = !(viewModelDetailLoading);
                // The value texts always receive the opposite flag of the four progress bars;
                // safeUnbox only passes the boolean through.
                viewModelDetailLoadingViewModelDetailLoadingGoneViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewModelDetailLoadingViewModelDetailLoadingGoneViewGONEViewVISIBLE1);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.averageRating
                        viewModelAverageRating = viewModel.getAverageRating();
                    }
                updateLiveDataRegistration(6, viewModelAverageRating);
            }


                // These reads sit outside the per-source branches, yet each LiveData is non-null
                // only when its branch ran in this pass. Otherwise the text stays null and the
                // matching setText below is skipped by the same mask.
                if (viewModelAverageRating != null) {
                    // read viewModel.averageRating.getValue()
                    viewModelAverageRatingText = viewModelAverageRating.getValue();
                }


                if (viewModelFormattedAmount != null) {
                    // read viewModel.formattedAmount.getValue()
                    viewModelFormattedAmountText = viewModelFormattedAmount.getValue();
                }


                if (viewModelCompletedJobs != null) {
                    // read viewModel.completedJobs.getValue()
                    viewModelCompletedJobsText = viewModelCompletedJobs.getValue();
                }


                if (viewModelTotalJobs != null) {
                    // read viewModel.totalJobs.getValue()
                    viewModelTotalJobsText = viewModelTotalJobs.getValue();
                }
        }
        // Each view update below is guarded by the same mask as the read that produced its value.
        if ((dirtyFlags & 0x1a0L) != 0) {

            // progress bars show while details load, the values show once loaded
            com.alvono.utils.extension.ViewExtensions.setVisible(this.acceptedJobsProgress, viewModelDetailLoading);
            com.alvono.utils.extension.ViewExtensions.setVisible(this.completedJobsProgress, viewModelDetailLoading);
            com.alvono.utils.extension.ViewExtensions.setVisible(this.ratingProgress, viewModelDetailLoading);
            com.alvono.utils.extension.ViewExtensions.setVisible(this.incomeProgress, viewModelDetailLoading);
            com.alvono.utils.extension.ViewExtensions.setVisible(this.totalIncomeValue, viewModelDetailLoadingViewModelDetailLoadingGoneViewGONEViewVISIBLE);
            com.alvono.utils.extension.ViewExtensions.setVisible(this.overallRatingValue, viewModelDetailLoadingViewModelDetailLoadingGoneViewGONEViewVISIBLE);
            com.alvono.utils.extension.ViewExtensions.setVisible(this.reviewText, viewModelDetailLoadingViewModelDetailLoadingGoneViewGONEViewVISIBLE);
            com.alvono.utils.extension.ViewExtensions.setVisible(this.completedJobsValue, viewModelDetailLoadingViewModelDetailLoadingGoneViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // loadingProgress follows listLoading only, independent of detailLoading.
            com.alvono.utils.extension.ViewExtensions.setVisible(this.loadingProgress, viewModelListLoading);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The observable list itself, or null, goes to the flexible adapter binding whenever
            // bit 0x10, 0x80 or 0x100 is set.
            eu.davidea.flexibleadapter.databinding.BindingAdapters.setAdapter(this.reviewsRecyclerView, viewModelJobs);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current one and skips
            // the update when they are equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalIncomeValue, viewModelTotalJobsText);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overallRatingValue, viewModelCompletedJobsText);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewText, viewModelAverageRatingText);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.completedJobsValue, viewModelFormattedAmountText);
        }
    }
}
