/*
 * Binds the stats details screen to its view model. A loading flag shows the loading animation,
 * and the selected BannerInfoResponse fills a card with action text, icon, message and title. An
 * error string is shown in valueText together with the secondary button, whose click calls
 * fetchContent. Observers and setViewModel only set bits in dirtyFlags and request a rebind;
 * executeBindings snapshots the bits, re-registers dirty sources against the current model and
 * touches only the views those bits cover.
 */
package com.qualaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.valbenex.provider.R;
import com.alvono.generated.callback.ViewClickListener;
import com.alvono.ui.partnerpage.statDetails.StatsDetailsViewModel;
import com.alvono.utils.extension.ImageExtensionsKt;
import com.alvono.utils.extension.ViewExtensions;
import statsresponse.BannerInfoResponse;

public class StatsDetailsBindingImpl extends StatsDetailsBinding implements ViewClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no bound expression, mapped to slots 9 to 13 for the base class fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work bits: 1 loading, 2 selected item, 4 error, 8 new view model, 16 full rebind;
     * 0x20 and 0x40 exist only in executeBindings' local copy. All access is inside
     * synchronized(this).
     */
    private long dirtyFlags;
    private final View.OnClickListener mCallback2;
    /**
     * The base constructor takes no field for slot 0, so the root FrameLayout is held here to
     * clear its tag.
     */
    private final FrameLayout frameLayout;

    static {
        sViewsWithIds.put(R.id.constraintLayout2, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.chartContainer, 12);
        sViewsWithIds.put(R.id.recyclerView_chart_box, 13);
    }

    public StatsDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen views are collected from the inflated tree, indexed by binding slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private StatsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed sources, matching local field ids 0 to 2 in onFieldChange
        // and executeBindings.
        super(bindingComponent, root, 3, (Barrier) bindings[11], (MaterialButton) bindings[5], (MaterialButton) bindings[8], (MaterialCardView) bindings[1], (FragmentContainerView) bindings[12], (MotionLayout) bindings[9], (View) bindings[10], (ImageView) bindings[4], (TextView) bindings[3], (LottieAnimationView) bindings[6], (RecyclerView) bindings[13], (TextView) bindings[7], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.statsCard.setTag(null);
        this.iconImage.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.titleText.setTag(null);
        this.loadingView.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        this.mCallback2 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 16 rather than ORing, since every mask in executeBindings contains 16.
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
        // Registrations by id: 0 is getLoading, 1 getSelectedTab and 2 getError; returning true
        // schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((MutableLiveData) object, fieldId);
            case 1:
                return onChangeStatsItem((MutableLiveData) object, fieldId);
            case 2:
                return onChangeTitle((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLoading(MutableLiveData<Boolean> liveData, int fieldId) {
        // Only a whole-value change (field id 0) marks a bit; the two handlers below follow the
        // same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeStatsItem(MutableLiveData<BannerInfoResponse> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeTitle(MutableLiveData<String> liveData, int fieldId) {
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
        // Only variable id 6 is handled, the id setViewModel announces; anything else returns
        // false.
        if (6 == variableId) {
            setViewModel((StatsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(StatsDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in every group mask, so a new model re-fetches and re-registers all three
            // sources.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Snapshot and clear under the lock so changes during the pass survive for the next
            // rebind.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StatsDetailsViewModel viewModel2 = this.mViewModel;
        String error = null;
        boolean isLoading;
        boolean hasIcon;
        boolean errorVisible;
        String message;
        boolean hasStatsItem;
        String actionText;
        String icon;
        String title;
        // 0x1f covers the stored bits; each group tests its own bit with 8 and 16, for example
        // 0x1a = 16 | 8 | 2 for the selected item.
        if ((0x1fL & dirtyFlags2) != 0L) {
            if ((dirtyFlags2 & 0x19L) != 0L) {
                LiveData loading;
                if (viewModel2 != null) {
                    loading = viewModel2.getLoading();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(0, loading);
                isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            } else {
                isLoading = false;
            }
            long statsItemDirtyFlags = dirtyFlags2 & 0x1aL;
            if (statsItemDirtyFlags != 0L) {
                LiveData statsItemLiveData;
                if (viewModel2 != null) {
                    // All four displayed strings come from this one response, so they always
                    // change together.
                    statsItemLiveData = viewModel2.getSelectedTab();
                } else {
                    statsItemLiveData = null;
                }
                updateLiveDataRegistration(1, statsItemLiveData);
                BannerInfoResponse statsItem;
                if (statsItemLiveData != null) {
                    statsItem = (BannerInfoResponse) statsItemLiveData.getValue();
                } else {
                    statsItem = null;
                }
                // hasStatsItem drives the card's visibility, so a null selection hides the whole
                // card while its texts are set to null.
                hasStatsItem = statsItem != null;
                if (statsItem != null) {
                    actionText = statsItem.getActionText();
                    icon = statsItem.getIcon();
                    title = statsItem.getTitle();
                    message = statsItem.getMessage();
                } else {
                    message = null;
                    actionText = null;
                    icon = null;
                    title = null;
                }
                hasIcon = icon != null;
                // 0x40 marks a present icon, 0x20 a missing one
                if (statsItemDirtyFlags != 0L) {
                    if (hasIcon) {
                        dirtyFlags2 |= 0x40L;
                    } else {
                        dirtyFlags2 |= 0x20L;
                    }
                }
            } else {
                message = null;
                actionText = null;
                icon = null;
                title = null;
                hasStatsItem = false;
                hasIcon = false;
            }
            if ((dirtyFlags2 & 0x1cL) != 0L) {
                LiveData errorLiveData;
                if (viewModel2 != null) {
                    errorLiveData = viewModel2.getError();
                } else {
                    errorLiveData = null;
                }
                updateLiveDataRegistration(2, errorLiveData);
                if (errorLiveData != null) {
                    error = (String) errorLiveData.getValue();
                }
                // Only null hides the error views; an empty string still counts as visible.
                errorVisible = error != null;
            } else {
                error = null;
                errorVisible = false;
            }
        } else {
            icon = null;
            message = null;
            actionText = null;
            title = null;
            error = null;
            errorVisible = false;
            isLoading = false;
            hasIcon = false;
            hasStatsItem = false;
        }
        // Trace: a null icon sets 0x20 and stays hidden; an empty icon sets 0x40 but isEmpty hides
        // it; any other string, even whitespace, is shown, since no trim is applied.
        boolean iconNotEmpty = (0x40L & dirtyFlags2) != 0L ? !(icon != null ? icon.isEmpty() : false) : false;
        long statsItemFlags = 0x1aL & dirtyFlags2;
        boolean iconVisible = statsItemFlags != 0L ? hasIcon ? iconNotEmpty : false : false;
        if (statsItemFlags != 0L) {
            // All card views update together whenever bit 2, 8 or 16 is set; the response's
            // message lands in titleText and its title in labelText.
            TextViewBindingAdapter.setText(this.primaryButton, actionText);
            ViewExtensions.setVisible(this.statsCard, hasStatsItem);
            // loadImage is called whether or not an icon is present, before the visibility is
            // applied.
            ImageExtensionsKt.loadImage(this.iconImage, icon);
            ViewExtensions.setVisible(this.iconImage, iconVisible);
            TextViewBindingAdapter.setText(this.titleText, message);
            TextViewBindingAdapter.setText(this.labelText, title);
        }
        if ((0x10L & dirtyFlags2) != 0L) {
            // Attached only on a full rebind, which the constructor triggers once.
            this.secondaryButton.setOnClickListener(this.mCallback2);
        }
        if ((0x1cL & dirtyFlags2) != 0L) {
            // The secondary button and valueText share one visibility, so the button appears only
            // while an error is shown.
            ViewExtensions.setVisible(this.secondaryButton, errorVisible);
            TextViewBindingAdapter.setText(this.valueText, error);
            ViewExtensions.setVisible(this.valueText, errorVisible);
        }
        if ((dirtyFlags2 & 0x19L) != 0L) {
            // A null loading value unboxes to false and hides the animation.
            ViewExtensions.setVisible(this.loadingView, isLoading);
        }
    }

    @Override
    public final void onViewClicked(int i, View v) {
        StatsDetailsViewModel vm = this.mViewModel;
        if (vm != null) {
            // No-op without a view model; the callback id is not checked since only one callback
            // exists.
            vm.fetchContent();
        }
    }
}
