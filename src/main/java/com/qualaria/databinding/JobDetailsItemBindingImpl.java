/*
 * Fills one job details card from a JobDetailsCardItem. setViewModel or invalidateAll marks the
 * card dirty. executeBindings then reads every item property at once, derives the due-date text,
 * card color, price label and two visibility flags, and writes them all to the card's views. The
 * item is not observed, so a changed item shows only after setViewModel or invalidateAll is called
 * again.
 */
package com.qualaria.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alvono.common.model.JobAddress;
import com.alvono.data.flexibleitem.jobdetails.JobDetailsCardItem;
import com.alvono.utils.extension.ImageExtensionsKt;
import com.alvono.utils.extension.ViewExtensions;

import app.job.JobState;

public class JobDetailsItemBindingImpl extends JobDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The card items layout has no binding expression and is found by id, into slot 10.
        sViewsWithIds.put(com.valbenex.provider.R.id.ll_carditems, 10);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that value with 2.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root LinearLayout is held here because the parent constructor takes no argument for it.
     */
    private final LinearLayout rootLayout;

    public JobDetailsItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Eleven slots: the root at 0, the bound views at 1 to 9, and the card items layout at 10.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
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
            // Bit 2 alone matches the 0x3 mask, so the next bind re-reads the whole item.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted. A value that is not a JobDetailsCardItem fails at the cast with
        // ClassCastException.
        if (2 == variableId) {
            setViewModel((com.alvono.data.flexibleitem.jobdetails.JobDetailsCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(JobDetailsCardItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0 and nothing is registered, so every change report is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JobDetailsCardItem viewModel = this.viewModel;
        // 0x3 is item bit 1 or invalidate bit 2. Bits 4, 8, 16 and 32 are added to the local copy
        // below only to choose branches and are never stored.
        long dirtyViewModel = dirtyFlags & 0x3L;
        float viewModelPrice = 0.0F;
        String viewModelCardBackgroundColor;
        String viewModelAddressImage;
        String dueOnText;
        int cardBackgroundColorIsNull;
        String viewModelGetAddressCompleteAddress;
        boolean isNotRequested;
        boolean viewModelIsCorporate;
        String viewModelName;
        String viewModelCombinedInfo;
        int priceIsZero;
        if (dirtyViewModel != 0) {
            String viewModelDueOn;
            JobAddress viewModelAddress;
            JobState viewModelJobStatus;
            if (viewModel != null) {
                // read viewModel.dueOn
                viewModelDueOn = viewModel.getDueOn();
                // read viewModel.isCorporate
                viewModelIsCorporate = viewModel.isCorporate();
                // read viewModel.name
                viewModelName = viewModel.getName();
                // read viewModel.cardBackgroundColor
                viewModelCardBackgroundColor = viewModel.getCardBackgroundColor();
                // read viewModel.address
                viewModelAddress = viewModel.getAddress();
                // read viewModel.jobStatus
                viewModelJobStatus = viewModel.getJobStatus();
                // read viewModel.combinedInfo
                viewModelCombinedInfo = viewModel.getCombinedInfo();
                // read viewModel.price
                viewModelPrice = viewModel.getPrice();
                // read viewModel.addressImage
                viewModelAddressImage = viewModel.getAddressImage();
            } else {
                // With no item, every text becomes null, the price 0.0 and the status null. That
                // yields the fallback card color, the bidding label, a visible status label and a
                // hidden action button.
                viewModelPrice = 0.0F;
                viewModelIsCorporate = false;
                viewModelAddressImage = null;
                viewModelJobStatus = null;
                viewModelDueOn = null;
                viewModelName = null;
                viewModelCardBackgroundColor = null;
                viewModelAddress = null;
                viewModelCombinedInfo = null;
            }
            // The due-on resource is formatted with the device's default locale, and this runs
            // even when viewModelDueOn is null.
            dueOnText = String.format(dateTextView.getResources().getString(com.valbenex.provider.R.string.due_On), viewModelDueOn);
            if (viewModelCardBackgroundColor == null) {
                cardBackgroundColorIsNull = 1;
            } else {
                cardBackgroundColorIsNull = 0;
            }
            // A null status counts as not requested, so only an item in JobState.REQUESTED hides
            // labelTextView.
            if (viewModelJobStatus != JobState.REQUESTED) {
                isNotRequested = true;
            } else {
                isNotRequested = false;
            }
            // This is an exact float comparison: only 0.0 or -0.0 counts as zero, while 0.001
            // still gets the payout text.
            if (viewModelPrice == 0.0F) {
                priceIsZero = 1;
            } else {
                priceIsZero = 0;
            }
            // 0x8 marks a missing color; 0x4 marks a present color that must be parsed.
            if (dirtyViewModel != 0) {
                if (cardBackgroundColorIsNull != 0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // 0x20 marks a zero price; 0x10 marks a non-zero price that needs formatting.
            if ((dirtyFlags & 0x3L) != 0) {
                if (priceIsZero != 0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (viewModelAddress != null) {
                // read viewModel.address.getCompleteAddress()
                viewModelGetAddressCompleteAddress = viewModelAddress.getCompleteAddress();
            } else {
                viewModelGetAddressCompleteAddress = null;
            }
        } else {
            cardBackgroundColorIsNull = 0;
            priceIsZero = 0;
            isNotRequested = false;
            viewModelIsCorporate = false;
            viewModelAddressImage = null;
            viewModelGetAddressCompleteAddress = null;
            dueOnText = null;
            viewModelCardBackgroundColor = null;
            viewModelName = null;
            viewModelCombinedInfo = null;
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
        // non-null cardBackgroundColor must be a valid color. A null value never reaches this
        // call.
        int parsedCardBackgroundColor = (dirtyFlags & 0x4L) != 0 ? Color.parseColor(viewModelCardBackgroundColor) : 0;
        // The payout_cost resource receives the price boxed as a Float, so its format must accept
        // a floating-point argument.
        String payoutCostText = (dirtyFlags & 0x10L) != 0
                ? String.format(amountTextView.getResources().getString(com.valbenex.provider.R.string.payout_cost), Float.valueOf(viewModelPrice))
                : null;
        long dirtyBindings = dirtyFlags & 0x3L;
        String priceLabel;
        int itemCardBackgroundColor;
        if (dirtyBindings != 0) {
            // default card color when the item has none
            itemCardBackgroundColor = cardBackgroundColorIsNull != 0 ? Color.parseColor("#E2F2ED") : parsedCardBackgroundColor;
            // Example: a price of 0.0 sets 0x20 and shows the open_for_bidding string, while 45.5
            // sets 0x10 and shows payout_cost formatted with 45.5.
            priceLabel = priceIsZero != 0 ? amountTextView.getResources().getString(com.valbenex.provider.R.string.open_for_bidding) : payoutCostText;
        } else {
            itemCardBackgroundColor = 0;
            priceLabel = null;
        }
        // Every card view is rewritten on each bind, because the item is only ever dirty as a
        // whole.
        if (dirtyBindings != 0) {
            TextViewBindingAdapter.setText(subtitleTextView, viewModelGetAddressCompleteAddress);
            TextViewBindingAdapter.setText(detailTextView, viewModelCombinedInfo);
            TextViewBindingAdapter.setText(dateTextView, dueOnText);
            ImageExtensionsKt.loadImage(statusIconImageView, viewModelAddressImage);
            TextViewBindingAdapter.setText(titleTextView, viewModelName);
            cardView.setCardBackgroundColor(itemCardBackgroundColor);
            TextViewBindingAdapter.setText(amountTextView, priceLabel);
            ViewExtensions.setVisible(labelTextView, isNotRequested);
            ViewExtensions.setVisible(actionButton, viewModelIsCorporate);
        }
    }

    /**
     * Casts the mapped slots in the order the parent constructor declares its views; the 0 means
     * no observable slots.
     */
    private JobDetailsItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        super(bindingComponent, view, 0
                , (TextView) objectArray[8]
                , (TextView) objectArray[7]
                , (TextView) objectArray[6]
                , (ImageView) objectArray[3]
                , (TextView) objectArray[4]
                , (MaterialCardView) objectArray[2]
                , (LinearLayout) objectArray[10]
                , (TextView) objectArray[5]
                , (TextView) objectArray[9]
                , (MaterialButton) objectArray[1]
        );
        this.subtitleTextView.setTag(null);
        this.detailTextView.setTag(null);
        this.dateTextView.setTag(null);
        this.statusIconImageView.setTag(null);
        this.titleTextView.setTag(null);
        this.cardView.setTag(null);
        this.rootLayout = (LinearLayout) objectArray[0];
        this.rootLayout.setTag(null);
        this.amountTextView.setTag(null);
        this.labelTextView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(view);
        // Queues the first full bind of the card.
        invalidateAll();
    }
}
