/*
 * Binds a dashboard screen to NewDashBoardViewModel. It locates the layout's views and eight
 * included sub-bindings, observes the view model's LiveData values and observable lists, and
 * pushes their values into buttons, cards, text views and two RecyclerView adapters. Each observed
 * source has a local field id and a bit in dirtyFlags. onFieldChange sets that bit, then the
 * framework calls executeBindings, which snapshots and clears the flags and refreshes only the
 * views whose masks match. Included bindings receive their card objects here and are rebound at
 * the end of each pass.
 */
package com.qualaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.valbenex.provider.R;
import com.alvono.generated.callback.ViewClickListener;
import com.alvono.ui.dashboard.DashBoardCard;
import com.alvono.ui.dashboard.DashboardCard;
import com.alvono.ui.dashboard.NewDashBoardViewModel;
import com.alvono.utils.extension.ViewExtensions;

import app.dashboard2.JobDashboardItem;
import app.dashboard2.PromoDashboardItem;

public class DashboardBinding extends DashboardBaseBinding implements ViewClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // 28 is the total number of binding slots, the same count passed to mapBindings. Indexes 0
        // to 27 cover tagged views, included layouts and views found only by id.
        includes = new ViewDataBinding.IncludedLayouts(28);
        // The view at slot 1 holds four includes of the job-count layout, and their bindings land
        // in slots 16 to 19.
        includes.setIncludes(1, new String[]{"view_dashboard_layout_job_count", "view_dashboard_layout_job_count", "view_dashboard_layout_job_count", "view_dashboard_layout_job_count"}, new int[]{16, 17, 18, 19}, new int[]{R.layout.view_dashboard_layout_job_count, R.layout.view_dashboard_layout_job_count, R.layout.view_dashboard_layout_job_count, R.layout.view_dashboard_layout_job_count});
        // The view at slot 2 holds four includes of the tile layout, and their bindings land in
        // slots 12 to 15.
        includes.setIncludes(2, new String[]{"view_dashboard_layout_tile", "view_dashboard_layout_tile", "view_dashboard_layout_tile", "view_dashboard_layout_tile"}, new int[]{12, 13, 14, 15}, new int[]{R.layout.view_dashboard_layout_tile, R.layout.view_dashboard_layout_tile, R.layout.view_dashboard_layout_tile, R.layout.view_dashboard_layout_tile});
        // Views that carry no binding tag are found by resource id and placed in slots 20 to 27,
        // which the constructor then casts into the base class fields.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textView_title, 20);
        viewsWithIds.put(R.id.flow_of_job_counts, 21);
        viewsWithIds.put(R.id.textView_contract, 22);
        viewsWithIds.put(R.id.button_turn_on_auto_route, 23);
        viewsWithIds.put(R.id.view_background, 24);
        viewsWithIds.put(R.id.textView_my_stats, 25);
        viewsWithIds.put(R.id.flow_of_stats, 26);
        viewsWithIds.put(R.id.textView_for_you, 27);
    }

    /**
     * ConstraintLayout from slot 1, the parent of the four job-count includes. The super call is
     * not given this slot, so this class keeps it itself.
     */
    private final ConstraintLayout rootLayout2;
    /**
     * A single listener instance for buttonSecond. Its id 1 is passed back to onViewClicked, which
     * does not read it.
     */
    @NonNull
    private final View.OnClickListener clickCallback;
    /**
     * Bits 0 to 17 mirror local field ids 0 to 17, 0x40000 marks setViewModel and 0x80000 marks
     * invalidateAll. The field starts at -1 (all bits set), and the constructor's invalidateAll
     * replaces that value.
     */
    private long dirtyFlags = -1L;

    public DashboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 28-slot array of views and
        // included bindings that the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includes, viewsWithIds));
    }

    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of local field ids this binding observes, matching cases 0 to 17 in
        // onFieldChange. The casts pick slots by index, so these numbers must stay in step with
        // the static tables.
        super(bindingComponent, root, 18
                , (MaterialButton) bindings[8]
                , (MaterialButton) bindings[7]
                , (MaterialButton) bindings[23]
                , (MaterialCardView) bindings[10]
                , (MaterialCardView) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (Flow) bindings[21]
                , (Flow) bindings[26]
                , (JobCardsBinding) bindings[12]
                , (JobCardsBinding) bindings[13]
                , (DashboardItemBinding) bindings[19]
                , (JobCardsBinding) bindings[15]
                , (DashboardItemBinding) bindings[18]
                , (JobCardsBinding) bindings[14]
                , (DashboardItemBinding) bindings[16]
                , (DashboardItemBinding) bindings[17]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[11]
                , (NestedScrollView) bindings[0]
                , (TextView) bindings[9]
                , (TextView) bindings[22]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[27]
                , (TextView) bindings[25]
                , (TextView) bindings[20]
                , (View) bindings[24]
        );
        // Clears the tags that mapBindings used to locate these views, now that they are held in
        // fields.
        this.buttonFirst.setTag(null);
        this.buttonSecond.setTag(null);
        this.cardFirst.setTag(null);
        this.cardSecond.setTag(null);
        this.rootLayout.setTag(null);
        // Registers each included binding as contained in this one, so a rebind requested by any
        // of them is routed up to this binding.
        setContainedBinding(this.widgetFirst);
        setContainedBinding(this.widgetSecond);
        setContainedBinding(this.widgetThird);
        setContainedBinding(this.widgetFourth);
        setContainedBinding(this.widgetFifth);
        setContainedBinding(this.widgetSixth);
        setContainedBinding(this.widgetSeventh);
        setContainedBinding(this.widgetEighth);
        // Slot 1 is assigned only after the super call because it is a field of this class rather
        // than of the base.
        this.rootLayout2 = (ConstraintLayout) bindings[1];
        this.rootLayout2.setTag(null);
        this.listFirst.setTag(null);
        this.listSecond.setTag(null);
        this.scrollContainer.setTag(null);
        this.textFirst.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        this.clickCallback = new ViewClickListener(this, 1);
        // Marks everything dirty and schedules the first pass; the click listener is attached
        // during that pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are read under the same lock every writer uses. Each included
        // binding is then asked in turn, and any pending one makes the whole tree pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.widgetFirst.hasPendingBindings()) {
            return true;
        }
        if (this.widgetSecond.hasPendingBindings()) {
            return true;
        }
        if (this.widgetSixth.hasPendingBindings()) {
            return true;
        }
        if (this.widgetFourth.hasPendingBindings()) {
            return true;
        }
        if (this.widgetSeventh.hasPendingBindings()) {
            return true;
        }
        if (this.widgetEighth.hasPendingBindings()) {
            return true;
        }
        if (this.widgetFifth.hasPendingBindings()) {
            return true;
        }
        if (this.widgetThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 524288 is 0x80000, the full-invalidate bit. Every mask tested in executeBindings
            // includes it, so the next pass refreshes every view and re-registers every observed
            // source.
            dirtyFlags = 524288;
        }
        // Included bindings are invalidated too, so their own views are refreshed when
        // executeBindingsOn runs them at the end of the pass.
        this.widgetFirst.invalidateAll();
        this.widgetSecond.invalidateAll();
        this.widgetSixth.invalidateAll();
        this.widgetFourth.invalidateAll();
        this.widgetSeventh.invalidateAll();
        this.widgetEighth.invalidateAll();
        this.widgetFifth.invalidateAll();
        this.widgetThird.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. For
        // example, the primary action label is registered under 0 and the count badge under 16, so
        // a change to either lands in the matching case and sets that bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle(
                        (androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeFourthTileBinding(
                        (JobCardsBinding) object, fieldId);
            case 2:
                return onChangeViewModelSubtitle(
                        (androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelDisabled(
                        (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeThirdTileBinding(
                        (JobCardsBinding) object, fieldId);
            case 5:
                return onChangeViewModelStatus(
                        (androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeFourthJobCountBinding(
                        (DashboardItemBinding) object, fieldId);
            case 7:
                return onChangeViewModelStats(
                        (androidx.databinding.ObservableList<PromoDashboardItem>) object, fieldId);
            case 8:
                return onChangeViewModelContract(
                        (androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelLoading(
                        (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10:
                return onChangeViewModelVisible(
                        (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11:
                return onChangeJobCountBinding(
                        (DashboardItemBinding) object, fieldId);
            case 12:
                return onChangeThirdJobCountBinding(
                        (DashboardItemBinding) object, fieldId);
            case 13:
                return onChangeSecondJobCountBinding(
                        (DashboardItemBinding) object, fieldId);
            case 14:
                return onChangeSecondTileBinding(
                        (JobCardsBinding) object, fieldId);
            case 15:
                return onChangeTileBinding(
                        (JobCardsBinding) object, fieldId);
            case 16:
                return onChangeViewModelCount(
                        (androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17:
                return onChangeViewModelItems(
                        (androidx.databinding.ObservableList<JobDashboardItem>) object, fieldId);
            // Unknown ids report no change, so nothing is rebound.
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 means the whole source changed, which is how LiveData and list changes are
        // reported. Any other field id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 feeds mask 0xc0001, which sets both buttonFirst's text and its visibility.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFourthTileBinding(JobCardsBinding FourthTileBinding, int fieldId) {
        // Included bindings rebind themselves through executeBindingsOn at the end of every pass.
        // This bit lies outside every mask tested there, so it only records that a pass is
        // pending.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 feeds mask 0xc0004, which refreshes textFourth.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDisabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDisabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x8 feeds mask 0xc0008, which recomputes buttonFirst's enabled state.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdTileBinding(JobCardsBinding ThirdTileBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x20 feeds mask 0xc0020, which sets buttonSecond's text only, not its
                // visibility.
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFourthJobCountBinding(DashboardItemBinding FourthJobCountBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStats(androidx.databinding.ObservableList<PromoDashboardItem> ViewModelStats, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x80 is part of mask 0xc0080, which hands the promo list to listSecond again.
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContract(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContract, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x100 feeds mask 0xc0100, which sets textFirst's text and its visibility
                // together.
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x200 feeds mask 0xc0200, which shows or hides cardFirst.
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x400 feeds mask 0xc0400, which shows or hides buttonSecond.
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeJobCountBinding(DashboardItemBinding JobCountBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdJobCountBinding(DashboardItemBinding ThirdJobCountBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondJobCountBinding(DashboardItemBinding SecondJobCountBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondTileBinding(JobCardsBinding SecondTileBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTileBinding(JobCardsBinding TileBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x10000 feeds mask 0xd0000, which updates both the badge text in textThird and
                // cardSecond's visibility.
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<JobDashboardItem> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x20000 is part of mask 0xe0000, which hands the due-today job list to listFirst
                // again.
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base call lets this binding's LiveData registrations observe through the new owner.
        // The same owner is passed to each included binding so their observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.widgetFirst.setLifecycleOwner(lifecycleOwner);
        this.widgetSecond.setLifecycleOwner(lifecycleOwner);
        this.widgetSixth.setLifecycleOwner(lifecycleOwner);
        this.widgetFourth.setLifecycleOwner(lifecycleOwner);
        this.widgetSeventh.setLifecycleOwner(lifecycleOwner);
        this.widgetEighth.setLifecycleOwner(lifecycleOwner);
        this.widgetFifth.setLifecycleOwner(lifecycleOwner);
        this.widgetThird.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onViewClicked(int clickId, @NonNull View view) {
        // clickId is not read because buttonSecond is the only view using this callback. With no
        // view model yet, the click is dropped.
        NewDashBoardViewModel vm = this.mViewModel;
        boolean viewModelNotNull = (vm != null);
        if (viewModelNotNull) {
            vm.toggleExpanded();
        }
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id of the view model, and any other id is rejected with false. A value
        // of the wrong type fails the cast with ClassCastException.
        if (7 == variableId) {
            setViewModel((NewDashBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewDashBoardViewModel ViewModel) {
        // The field is written before the flag so the next pass sees the new model. Bit 0x40000 is
        // in every mask except the click-listener one, so all getters are called again and every
        // source is re-registered against the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding that property 7 changed, then schedules a pass.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while views
        // are being updated therefore sets fresh bits for the following pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewDashBoardViewModel viewModel = this.mViewModel;
        java.lang.String ViewModelStatusGetValue;
        boolean ViewModelLoadingGetValue;
        boolean ViewModelVisibleGetValue;
        androidx.databinding.ObservableList<JobDashboardItem> ViewModelItems;
        java.lang.String ViewModelCountGetValue;
        java.lang.String ViewModelSubtitleGetValue;
        boolean buttonFirstEnabled;
        androidx.databinding.ObservableList<PromoDashboardItem> ViewModelStats;
        java.lang.String ViewModelContractGetValue;
        boolean contractNotEmpty;
        boolean countNotNull;
        boolean titleNotNull;
        DashboardCard viewModelAssignedCard;
        DashBoardCard viewModelAvgRatings;
        DashboardCard viewModelThisWeek;
        DashboardCard viewModelTotalJobs;
        DashBoardCard viewModelActiveCard;
        DashBoardCard viewModelSecondTile;
        java.lang.String ViewModelTitleGetValue;
        DashBoardCard addToAvailableCard;
        DashboardCard viewModelCompletedStats;

        // each bit of dirtyFlags marks one observed source (or the view model itself) as changed
        if ((dirtyFlags & 0xf07adL) != 0) {
            // Starts true and is cleared when the count badge is refreshed to null or not
            // refreshed at all. It is read only under mask 0xd0000, so the default never reaches a
            // view.
            countNotNull = true;
            // Worked case: when only the count badge changes, dirtyFlags is 0x10000 and this test
            // against 0xc0001 fails. The title stays null here, but the buttonFirst update guarded
            // by the same mask is skipped too, so the button keeps its old text.
            if ((dirtyFlags & 0xc0001L) != 0) {
                LiveData<java.lang.String> ViewModelTitle = ((viewModel != null) ? (viewModel.getPrimaryActionLabel()) : (null));
                // Re-registering under slot 0 moves the observer to whatever LiveData the model
                // now returns. A null model passes null, which stops observing the previous
                // source.
                updateLiveDataRegistration(0, ViewModelTitle);
                ViewModelTitleGetValue = ((ViewModelTitle != null) ? (ViewModelTitle.getValue()) : (null));
                titleNotNull = ViewModelTitleGetValue != null;
            } else {
                titleNotNull = false;
                ViewModelTitleGetValue = null;
            }

            // The eight cards come from plain getters with no observation, so they are re-read
            // only when the view model is set or everything is invalidated. A null model clears
            // all eight.
            if ((dirtyFlags & 0xc0000L) != 0 && viewModel != null) {
                // Local names do not follow the getters. getActiveCard goes to widgetFirst,
                // getAvailableCard to widgetSecond, getAverageRatingStat to widgetThird,
                // getCompletedCard to widgetFourth, getCompletedStat to widgetFifth, getQuotesCard
                // to widgetSixth, getThisYearStat to widgetSeventh and getTotalStat to
                // widgetEighth.
                addToAvailableCard = viewModel.getActiveCard();
                viewModelAssignedCard = viewModel.getAverageRatingStat();
                viewModelAvgRatings = viewModel.getQuotesCard();
                viewModelCompletedStats = viewModel.getCompletedStat();
                viewModelThisWeek = viewModel.getThisYearStat();
                viewModelTotalJobs = viewModel.getTotalStat();
                viewModelActiveCard = viewModel.getCompletedCard();
                viewModelSecondTile = viewModel.getAvailableCard();
            } else {
                addToAvailableCard = null;
                viewModelAssignedCard = null;
                viewModelAvgRatings = null;
                viewModelCompletedStats = null;
                viewModelThisWeek = null;
                viewModelTotalJobs = null;
                viewModelActiveCard = null;
                viewModelSecondTile = null;
            }

            if ((dirtyFlags & 0xc0004L) != 0) {
                LiveData<java.lang.String> ViewModelSubtitle = ((viewModel != null) ? (viewModel.getRouteSubtitle()) : (null));
                updateLiveDataRegistration(2, ViewModelSubtitle);
                ViewModelSubtitleGetValue = ((ViewModelSubtitle != null) ? (ViewModelSubtitle.getValue()) : (null));
            } else {
                ViewModelSubtitleGetValue = null;
            }

            if ((dirtyFlags & 0xc0008L) != 0) {
                LiveData<java.lang.Boolean> ViewModelDisabled = ((viewModel != null) ? (viewModel.getNeedsUpgrade()) : (null));
                updateLiveDataRegistration(3, ViewModelDisabled);
                // Enabled is the inverse of the needs-upgrade value. safeUnbox turns null into
                // false, so a missing model or an unset value gives !false and leaves buttonFirst
                // enabled; a value of true disables it.
                buttonFirstEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(ViewModelDisabled != null ? ViewModelDisabled.getValue() : null));
            } else {
                buttonFirstEnabled = false;
            }

            if ((dirtyFlags & 0xc0020L) != 0) {
                LiveData<java.lang.String> ViewModelStatus = ((viewModel != null) ? (viewModel.getShowMoreLabel()) : (null));
                updateLiveDataRegistration(5, ViewModelStatus);
                ViewModelStatusGetValue = ((ViewModelStatus != null) ? (ViewModelStatus.getValue()) : (null));
            } else {
                ViewModelStatusGetValue = null;
            }

            if ((dirtyFlags & 0xc0080L) != 0) {
                ViewModelStats = ((viewModel != null) ? (viewModel.getPromos()) : (null));
                // ObservableList sources use updateRegistration rather than the LiveData variant,
                // and slot 7 links list changes back to case 7.
                updateRegistration(7, ViewModelStats);
            } else {
                ViewModelStats = null;
            }

            if ((dirtyFlags & 0xc0100L) != 0) {
                LiveData<java.lang.String> ViewModelContract = ((viewModel != null) ? (viewModel.getDueTodayLabel()) : (null));
                updateLiveDataRegistration(8, ViewModelContract);
                ViewModelContractGetValue = ((ViewModelContract != null) ? (ViewModelContract.getValue()) : (null));
                // An empty label gives isEmpty true, so contractNotEmpty is false and textFirst is
                // hidden; any non-empty label gives true.
                contractNotEmpty = !(ViewModelContractGetValue != null ? ViewModelContractGetValue.isEmpty() : false);
            } else {
                ViewModelContractGetValue = null;
                contractNotEmpty = false;
            }

            if ((dirtyFlags & 0xc0200L) != 0) {
                LiveData<java.lang.Boolean> ViewModelLoading = ((viewModel != null) ? (viewModel.getLoading()) : (null));
                updateLiveDataRegistration(9, ViewModelLoading);
                // A null or unset loading value unboxes to false, which hides cardFirst.
                ViewModelLoadingGetValue = ViewDataBinding.safeUnbox(ViewModelLoading != null ? ViewModelLoading.getValue() : null);
            } else {
                ViewModelLoadingGetValue = false;
            }

            if ((dirtyFlags & 0xc0400L) != 0) {
                LiveData<java.lang.Boolean> ViewModelVisible = ((viewModel != null) ? (viewModel.getShowMoreVisible()) : (null));
                updateLiveDataRegistration(10, ViewModelVisible);
                ViewModelVisibleGetValue = ViewDataBinding.safeUnbox(ViewModelVisible != null ? ViewModelVisible.getValue() : null);
            } else {
                ViewModelVisibleGetValue = false;
            }

            if ((dirtyFlags & 0xd0000L) != 0) {
                LiveData<java.lang.String> ViewModelCount = ((viewModel != null) ? (viewModel.getCountBadge()) : (null));
                updateLiveDataRegistration(16, ViewModelCount);
                ViewModelCountGetValue = ((ViewModelCount != null) ? (ViewModelCount.getValue()) : (null));
                // A null badge clears countNotNull, so cardSecond is hidden; any non-null value,
                // even an empty one, keeps it visible.
                if (ViewModelCountGetValue == null) {
                    countNotNull = false;
                }
            } else {
                ViewModelCountGetValue = null;
                countNotNull = false;
            }

            // Mask 0xe0000 covers the job list at slot 17 plus the model and full-invalidate bits,
            // so item list changes reach only listFirst.
            if ((dirtyFlags & 0xe0000L) != 0) {
                ViewModelItems = ((viewModel != null) ? (viewModel.getVisibleDueTodayJobs()) : (null));
                updateRegistration(17, ViewModelItems);
            } else {
                ViewModelItems = null;
            }
        } else {
            titleNotNull = false;
            countNotNull = false;
            ViewModelCountGetValue = null;
            addToAvailableCard = null;
            buttonFirstEnabled = false;
            ViewModelTitleGetValue = null;
            ViewModelLoadingGetValue = false;
            ViewModelVisibleGetValue = false;
            ViewModelStatusGetValue = null;
            viewModelSecondTile = null;
            viewModelAssignedCard = null;
            viewModelCompletedStats = null;
            viewModelActiveCard = null;
            contractNotEmpty = false;
            viewModelAvgRatings = null;
            viewModelThisWeek = null;
            viewModelTotalJobs = null;
            ViewModelItems = null;
            ViewModelStats = null;
            ViewModelContractGetValue = null;
            ViewModelSubtitleGetValue = null;
        }

        if ((dirtyFlags & 0xc0008L) != 0) {
            // Runs for a needs-upgrade change, a new model or a full invalidate.
            this.buttonFirst.setEnabled(buttonFirstEnabled);
        }

        if ((dirtyFlags & 0xc0001L) != 0) {
            // Text and visibility share one mask: a null label both empties and hides buttonFirst,
            // and any non-null label shows it.
            TextViewBindingAdapter.setText(this.buttonFirst, ViewModelTitleGetValue);
            ViewExtensions.setVisible(this.buttonFirst, titleNotNull);
        }

        // Only a full invalidate attaches the click listener. The listener object never changes,
        // so later passes skip this step.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.buttonSecond.setOnClickListener(this.clickCallback);
        }

        if ((dirtyFlags & 0xc0020L) != 0) {
            // buttonSecond's text and its visibility have separate masks, so a change to one
            // source updates only that property.
            TextViewBindingAdapter.setText(this.buttonSecond, ViewModelStatusGetValue);
        }

        if ((dirtyFlags & 0xc0400L) != 0) {
            ViewExtensions.setVisible(this.buttonSecond, ViewModelVisibleGetValue);
        }

        if ((dirtyFlags & 0xc0200L) != 0) {
            ViewExtensions.setVisible(this.cardFirst, ViewModelLoadingGetValue);
        }

        if ((dirtyFlags & 0xd0000L) != 0) {
            // Visibility and badge text update together so that cardSecond is hidden exactly when
            // the badge value is null.
            ViewExtensions.setVisible(this.cardSecond, countNotNull);
            TextViewBindingAdapter.setText(this.textThird, ViewModelCountGetValue);
        }

        // Pushes the card objects into the included bindings; each applies them in its own
        // executeBindings, which is triggered below.
        if ((dirtyFlags & 0xc0000L) != 0) {
            this.widgetFirst.setViewModel(addToAvailableCard);
            this.widgetSecond.setViewModel(viewModelSecondTile);
            this.widgetThird.setViewModel(viewModelAssignedCard);
            this.widgetFourth.setViewModel(viewModelActiveCard);
            this.widgetFifth.setViewModel(viewModelCompletedStats);
            this.widgetSixth.setViewModel(viewModelAvgRatings);
            this.widgetSeventh.setViewModel(viewModelThisWeek);
            this.widgetEighth.setViewModel(viewModelTotalJobs);
        }

        if ((dirtyFlags & 0xe0000L) != 0) {
            // Hands the current job list to the FlexibleAdapter binding adapter for listFirst. The
            // registration on slot 17 makes later list changes re-run this step.
            eu.davidea.flexibleadapter.databinding.BindingAdapters.setAdapter(this.listFirst, ViewModelItems);
        }

        if ((dirtyFlags & 0xc0080L) != 0) {
            // Same as above for listSecond, with the promo list registered on slot 7.
            eu.davidea.flexibleadapter.databinding.BindingAdapters.setAdapter(this.listSecond, ViewModelStats);
        }

        if ((dirtyFlags & 0xc0100L) != 0) {
            // Text and visibility share mask 0xc0100, so textFirst is hidden in the same step that
            // an empty label is written.
            TextViewBindingAdapter.setText(this.textFirst, ViewModelContractGetValue);
            ViewExtensions.setVisible(this.textFirst, contractNotEmpty);
        }

        if ((dirtyFlags & 0xc0004L) != 0) {
            TextViewBindingAdapter.setText(this.textFourth, ViewModelSubtitleGetValue);
        }

        // Included bindings are executed after their view models were set above, so they show the
        // new cards in this same pass instead of waiting for a later one.
        ViewDataBinding.executeBindingsOn(this.widgetFirst);
        ViewDataBinding.executeBindingsOn(this.widgetSecond);
        ViewDataBinding.executeBindingsOn(this.widgetSixth);
        ViewDataBinding.executeBindingsOn(this.widgetFourth);
        ViewDataBinding.executeBindingsOn(this.widgetSeventh);
        ViewDataBinding.executeBindingsOn(this.widgetEighth);
        ViewDataBinding.executeBindingsOn(this.widgetFifth);
        ViewDataBinding.executeBindingsOn(this.widgetThird);
    }
}
