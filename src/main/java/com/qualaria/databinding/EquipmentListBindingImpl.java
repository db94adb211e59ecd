/*
 * Keeps the equipment list screen in step with an EquipmentListViewModel, whose four LiveData
 * values are watched in local slots 0 to 3. A change to one of them, a new view model or
 * invalidateAll only ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the bits, re-reads only the values they cover, and writes them to the loading
 * animation, action button, recycler view and empty text. Action button clicks come back through a
 * ViewClickListener to onViewClicked, which asks the current view model to load cached data or
 * refresh.
 */
package com.qualaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.alvono.generated.callback.ViewClickListener;
import com.alvono.ui.equipment.EquipmentListViewModel;
import com.alvono.utils.extension.ViewExtensions;

import java.util.List;

/**
 * Binds EquipmentListViewModel LiveData to the list screen and forwards action button clicks.
 * Dirty bits: 1 loading, 2 errorState, 4 items, 8 message, 16 view model, 32 invalidateAll. Bits 0x40
 * and 0x80 record whether the message was null or present.
 */
public class EquipmentListBindingImpl extends EquipmentListBinding implements ViewClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that have an id but no binding expression, mapped to their slots in the
     * array mapBindings returns: the sticky frame goes to slot 5 and the add button to slot 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.valbenex.provider.R.id.frame_sticky, 5);
        sViewsWithIds.put(com.valbenex.provider.R.id.button_add_equipment, 6);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that value with 32
     * before any bind runs.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mOnClickListener;

    public EquipmentListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root at 0, the four bound views at 1 to 4, and the two id-only views at
        // 5 and 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    /**
     * fieldId 0 means the LiveData's value changed. Any other id is reported as no change, so no
     * rebind follows. The other three handlers below follow the same rule for their own bits.
     */
    private boolean onChangeViewModelMessage(MutableLiveData<String> LiveDataString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(MutableLiveData LiveDataT, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorState(MutableLiveData<Boolean> LiveDataBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> LiveDataBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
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

    /**
     * Assigns rather than ORs. Bit 32 alone matches every mask in executeBindings, so keeping the
     * older bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * These slot numbers must match the updateLiveDataRegistration calls in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelErrorState((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelItems((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelMessage((MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * source goes unchecked because the only ViewClickListener, built with id 1, belongs to the
     * action button. With no view model set, a click does nothing.
     */
    @Override
    public final void onViewClicked(int source, View view) {
        final EquipmentListViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.loadCachedOrRefresh();
        }
    }

    /**
     * Only id 6 is accepted. Any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((EquipmentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 16 makes the next bind re-read all four LiveData values and move their observers to the
     * new model. The id 6 passed to notifyPropertyChanged matches setVariable.
     */
    @Override
    public void setViewModel(EquipmentListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Copying and clearing the bits in one locked step means a change that arrives mid-bind sets a
     * fresh bit and gets another pass, rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EquipmentListViewModel viewModel = mViewModel;
        String viewModelTrimViewModelMessage = null;
        boolean isVisible;
        boolean isVisible1;
        List viewModelItems;
        String viewModelMessage;
        int viewModelMessageNotNull;

        // 0x3f covers every stored bit. Bits 64 and 128 are only added to this local copy further
        // down to choose a branch; they are never stored in mDirtyFlags.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is loading bit 1 plus model bit 16 plus invalidate bit 32, and the masks below
            // add bits 2, 4 and 8 in the same way. Example: after setViewModel only 16 is set, and
            // 16 matches all four masks.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData viewModelLoading;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                // Swaps the observer in slot 0 over to this LiveData, so the old model's value no
                // longer triggers rebinds. Passing null just unregisters the slot.
                updateLiveDataRegistration(0, viewModelLoading);
                // A missing LiveData or a null value unboxes to false, which hides the loading
                // animation.
                isVisible = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            } else {
                isVisible = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData viewModelErrorState;
                if (viewModel != null) {
                    // read viewModel.errorState
                    viewModelErrorState = viewModel.getErrorState();
                } else {
                    viewModelErrorState = null;
                }
                updateLiveDataRegistration(1, viewModelErrorState);
                // The error state drives the action button's visibility, not the empty text.
                isVisible1 = ViewDataBinding.safeUnbox(viewModelErrorState != null ? (Boolean) viewModelErrorState.getValue() : null);
            } else {
                isVisible1 = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData viewModelItemsData;
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItemsData = viewModel.getItems();
                } else {
                    viewModelItemsData = null;
                }
                updateLiveDataRegistration(2, viewModelItemsData);
                if (viewModelItemsData != null) {
                    viewModelItems = (List) viewModelItemsData.getValue();
                } else {
                    viewModelItems = null;
                }
            } else {
                viewModelItems = null;
            }
            long dirtyMessageFlags = dirtyFlags & 0x38L;
            if (dirtyMessageFlags != 0) {
                LiveData viewModelMessageData;
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessageData = viewModel.getMessage();
                } else {
                    viewModelMessageData = null;
                }
                updateLiveDataRegistration(3, viewModelMessageData);
                if (viewModelMessageData != null) {
                    viewModelMessage = (String) viewModelMessageData.getValue();
                } else {
                    viewModelMessage = null;
                }
                if (viewModelMessage != null) {
                    viewModelMessageNotNull = 1;
                } else {
                    viewModelMessageNotNull = 0;
                }
                if (dirtyMessageFlags != 0) {
                    if (viewModelMessageNotNull != 0) {
                        // Records whether a message exists, so the trim below runs only for a
                        // non-null message (0x80), while a null message takes the 0x40 path.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                viewModelMessage = null;
                viewModelMessageNotNull = 0;
            }
        } else {
            viewModelMessage = null;
            viewModelItems = null;
            isVisible = false;
            viewModelMessageNotNull = 0;
            isVisible1 = false;
        }
        boolean isVisible2;
        // Example: "  " trims to length 0 and stays hidden, while " No items " trims to "No
        // items", length 8, and is shown. The text set below is still the untrimmed message.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModelMessage != null) {
                viewModelTrimViewModelMessage = viewModelMessage.trim();
            }
            if ((viewModelTrimViewModelMessage != null ? viewModelTrimViewModelMessage.length() : 0) > 0) {
                isVisible2 = true;
            } else {
                isVisible2 = false;
            }
        } else {
            isVisible2 = false;
        }
        long dirtyMessage = dirtyFlags & 0x38L;
        // the message is shown only when it is present and not blank
        if (dirtyMessage == 0 || viewModelMessageNotNull == 0) {
            isVisible2 = false;
        }
        // The listener is attached only under the invalidate bit: once from the constructor, and
        // again on any later invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.actionButton.setOnClickListener(mOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewExtensions.setVisible(this.actionButton, isVisible1);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewExtensions.setVisible(this.loadingView, isVisible);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            eu.davidea.flexibleadapter.databinding.BindingAdapters.setAdapter(this.equipmentRecyclerView, viewModelItems);
        }
        if (dirtyMessage != 0) {
            // This also runs for a null message whenever bits 8, 16 or 32 are set, which clears
            // the text and hides the view.
            TextViewBindingAdapter.setText(this.emptyText, viewModelMessage);
            ViewExtensions.setVisible(this.emptyText, isVisible2);
        }
    }

    /**
     * 4 is the number of LiveData slots. The array slots are cast in the order the parent
     * constructor declares its views.
     */
    private EquipmentListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        super(bindingComponent, view, 4
                , (com.google.android.material.button.MaterialButton) objectArray[6]
                , (com.google.android.material.button.MaterialButton) objectArray[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) objectArray[0]
                , (android.widget.FrameLayout) objectArray[5]
                , (com.airbnb.lottie.LottieAnimationView) objectArray[2]
                , (androidx.recyclerview.widget.RecyclerView) objectArray[1]
                , (android.widget.TextView) objectArray[3]
        );
        // Clears the tags that mapBindings read to find these views; setRootTag then stores this
        // binding on the root view.
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.loadingView.setTag(null);
        this.equipmentRecyclerView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(view);
        mOnClickListener = new ViewClickListener(this, 1);
        // Queues the first full bind, which sets every view and attaches the click listener.
        invalidateAll();
    }
}
