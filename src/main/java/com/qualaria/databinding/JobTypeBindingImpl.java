/*
 * Fills a dashboard card layout from a DashBoardCard: three LiveData strings from the card go to
 * textTitle, textValue and textSubtitle. Observed slots 0-2 set bits 0x1, 0x2 and 0x4 through
 * onFieldChange, setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings clears the
 * flags under the lock and refreshes only the texts whose masks match. The card and image views
 * found by id (slots 4 and 5) are never written here.
 */
package com.qualaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valbenex.provider.R;
import com.alvono.ui.dashboard.DashBoardCard;

public class JobTypeBindingImpl extends JobCardsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // bits 0-2: observed texts, bit 3: view model, bit 4: full rebind
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView_job_type, 4);
        sViewsWithIds.put(R.id.imageView_job_type, 5);
    }

    public JobTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is cardBottom, 1-3 the tagged text views, 4-5 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private JobTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed sources match slots 0-2 in onFieldChange; by argument order textValue is slot
        // 1, textTitle slot 2 and textSubtitle slot 3.
        super(bindingComponent, root, 3
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cardBottom.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        this.textValue.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 0x10 and requests the first bind, so all three texts
        // are set once even without a card.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
                // 0x10 is in every group mask (0x19, 0x1a, 0x1c), so assigning it alone refreshes
                // all three texts.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // As registered in executeBindings, slot 0 is viewModel.getValue(), slot 1 getHeading()
        // and slot 2 getAction().
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeValue((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> title, int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true so the base class schedules a
        // rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValue(androidx.lifecycle.MutableLiveData<java.lang.String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the only variable id accepted; any other id returns false.
        if (5 == variableId) {
            setViewModel((DashBoardCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DashBoardCard ViewModel) {
        // 0x8 is in all three group masks, so a new card re-reads and re-registers all three
        // LiveData sources.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change during this pass sets a fresh bit and
        // gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<java.lang.String> viewModelTitle = null;
        DashBoardCard viewModel = this.mViewModel;
        java.lang.String viewModelTitleValue = null;
        java.lang.String viewModelValue = null;
        java.lang.String viewModelSubtitle = null;
        LiveData<java.lang.String> viewModelValue1 = null;
        LiveData<java.lang.String> viewModelSubtitle1 = null;

        // Each inner mask is one slot bit plus 0x18: a heading change sets 0x2, and 0x2 & 0x1a is
        // non-zero while 0x19 and 0x1c give 0, so only textValue is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.value
                        viewModelTitle = viewModel.getValue();
                    }
                // With no card this passes null, which drops the observer on slot 0.
                updateLiveDataRegistration(0, viewModelTitle);


                // With no card or LiveData the text stays null, and setText receives null.
                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heading
                        viewModelValue1 = viewModel.getHeading();
                    }
                updateLiveDataRegistration(1, viewModelValue1);


                if (viewModelValue1 != null) {
                    viewModelValue = viewModelValue1.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.action
                        viewModelSubtitle1 = viewModel.getAction();
                    }
                updateLiveDataRegistration(2, viewModelSubtitle1);


                if (viewModelSubtitle1 != null) {
                    viewModelSubtitle = viewModelSubtitle1.getValue();
                }
            }
        }
        // Writes use the same masks as the reads, so only refreshed values reach the views.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTitleValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValue, viewModelValue);
        }
    }
}
