/*
 * Binds the experience screen to its view model in both directions. LiveData for loading, details
 * visibility, two text values, an item list and an error message flows into the views. Edits to
 * the two MoneyEditText fields flow back into the model's description and title LiveData.
 * Observers and setViewModel only OR a bit into dirtyFlags and request a rebind; executeBindings
 * then snapshots the bits, re-registers each dirty source against the current model and updates
 * only the affected views. While loading, both edit fields are disabled and the loading animation
 * shows, and a non-blank error message becomes the title text and reveals the submit button, whose
 * click calls refresh.
 */
package com.qualaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.valbenex.provider.R;
import com.alvono.generated.callback.ViewClickListener;
import com.alvono.ui.experience.ExperienceViewModel;
import com.alvono.ui.upsell.MoneyEditText;
import com.alvono.utils.extension.ViewExtensions;

public class ExperienceBindingImpl extends ExperienceBinding implements ViewClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Layout views with ids but no bound expression, mapped to slots 8 to 14 so mapBindings fills
     * them for the base class fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work bits: 1 loading, 2 details visibility, 4 description, 8 title, 16 item list, 32
     * error message, 64 new view model, 128 full rebind; 0x100 and 0x200 exist only in the local
     * copy during executeBindings. All access is inside synchronized(this).
     */
    private long dirtyFlags;
    private final View.OnClickListener mCallback1;
    /**
     * Copies salaryEditText's text into the model's description LiveData on each text change; it
     * is installed only on a full rebind.
     */
    private InverseBindingListener inputWatcher;
    /**
     * Same pattern, copying rateEditText's text into the model's title LiveData.
     */
    private InverseBindingListener secondInputWatcher;

    static {
        sViewsWithIds.put(R.id.containerLayout, 8);
        sViewsWithIds.put(R.id.textView_exp_res, 9);
        sViewsWithIds.put(R.id.text_input_exp_res, 10);
        sViewsWithIds.put(R.id.textView_exp_com, 11);
        sViewsWithIds.put(R.id.text_input_exp_com, 12);
        sViewsWithIds.put(R.id.textView_type_properties, 13);
        sViewsWithIds.put(R.id.button_save, 14);
    }

    public ExperienceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen views are collected from the inflated tree, indexed by binding slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observed sources, matching local field ids 0 to 5 in onFieldChange and
        // executeBindings.
        super(bindingComponent, root, 6, (MaterialButton) bindings[6], (MaterialButton) bindings[14], (MoneyEditText) bindings[2], (ConstraintLayout) bindings[8], (Group) bindings[7], (LottieAnimationView) bindings[4], (RecyclerView) bindings[3], (MoneyEditText) bindings[1], (NestedScrollView) bindings[0], (TextInputLayout) bindings[12], (TextInputLayout) bindings[10], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[13]);
        this.inputWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // With no view model, or a null description LiveData, the edit is dropped and the
                // model keeps its old value.
                String net = TextViewBindingAdapter.getTextString(ExperienceBindingImpl.this.salaryEditText);
                ExperienceViewModel viewModel = ExperienceBindingImpl.this.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> description = viewModel.getDescription();
                    if (description != null) {
                        // Setting the value fires the description observer, which sets bit 4 and
                        // rebinds; TextViewBindingAdapter.setText leaves the field alone when the
                        // text is equal, so this round trip does not loop.
                        description.setValue(net);
                    }
                }
            }
        };
        this.secondInputWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Mirror of inputWatcher: rateEditText feeds getTitle, and executeBindings writes
                // the title back into the same field.
                String title = TextViewBindingAdapter.getTextString(ExperienceBindingImpl.this.rateEditText);
                ExperienceViewModel viewModel = ExperienceBindingImpl.this.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> title2 = viewModel.getTitle();
                    if (title2 != null) {
                        title2.setValue(title);
                    }
                }
            }
        };
        // invalidateAll right after replaces this with bit 128 alone, so the first pass binds
        // everything and installs the listeners and watchers.
        this.dirtyFlags = -1;
        this.submitButton.setTag(null);
        this.salaryEditText.setTag(null);
        this.detailsGroup.setTag(null);
        this.loadingView.setTag(null);
        this.skillsRecyclerView.setTag(null);
        this.rateEditText.setTag(null);
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        this.mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 128 instead of ORing, since every mask in executeBindings contains it and
            // other pending bits would add nothing.
            this.dirtyFlags = 128;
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
        // Registrations by id: 0 is getLoading, 1 getPhotosVisible, 2 getDescription, 3 getTitle,
        // 4 getItems and 5 getErrorMessage; returning true schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeSaveEnabled((MutableLiveData) object, fieldId);
            case 1:
                return onChangeEnabled((MutableLiveData) object, fieldId);
            case 2:
                return onChangeExpResText((MutableLiveData) object, fieldId);
            case 3:
                return onChangeExpComText((MutableLiveData) object, fieldId);
            case 4:
                return onChangeTypeProperties((ObservableList) object, fieldId);
            case 5:
                return onChangeHintText((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSaveEnabled(MutableLiveData<Boolean> liveData, int fieldId) {
        // Only a whole-value change (field id 0) marks a bit; every handler below applies the same
        // rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeEnabled(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeExpResText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeExpComText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeTypeProperties(ObservableList items, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeHintText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled, the id setViewModel also announces; anything else returns
        // false.
        if (6 == variableId) {
            setViewModel((ExperienceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ExperienceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 64 is in every group mask, so a new model makes every source re-fetched and
            // re-registered.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Snapshot and clear under the lock; changes arriving during the pass set new bits for
            // the next rebind.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ExperienceViewModel viewModel2 = this.mViewModel;
        boolean isLoading;
        boolean photosVisible;
        String description;
        String title;
        ObservableList typeProperties;
        String hintText;
        boolean hasHintText;
        boolean notLoading;
        // 0xff covers all stored bits; each group tests its own bit together with 64 and 128, for
        // example 0xc1 = 128 | 64 | 1 for loading.
        if ((0xffL & dirtyFlags2) != 0L) {
            if ((dirtyFlags2 & 0xc1L) != 0L) {
                LiveData loading;
                if (viewModel2 != null) {
                    loading = viewModel2.getLoading();
                } else {
                    loading = null;
                }
                // Moves the id 0 observer to the current model's LiveData, or removes it when the
                // model is null.
                updateLiveDataRegistration(0, loading);
                isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                // notLoading drives enabled on both edit fields, blocking typing during a load; a
                // null loading value unboxes to false, so the fields stay enabled.
                notLoading = ViewDataBinding.safeUnbox(!isLoading);
            } else {
                isLoading = false;
                notLoading = false;
            }
            if ((dirtyFlags2 & 0xc2L) != 0L) {
                LiveData photosVisibleLiveData;
                if (viewModel2 != null) {
                    photosVisibleLiveData = viewModel2.getPhotosVisible();
                } else {
                    photosVisibleLiveData = null;
                }
                updateLiveDataRegistration(1, photosVisibleLiveData);
                photosVisible = ViewDataBinding.safeUnbox(photosVisibleLiveData != null ? (Boolean) photosVisibleLiveData.getValue() : null);
            } else {
                photosVisible = false;
            }
            if ((dirtyFlags2 & 0xc4L) != 0L) {
                LiveData descriptionLiveData;
                if (viewModel2 != null) {
                    descriptionLiveData = viewModel2.getDescription();
                } else {
                    descriptionLiveData = null;
                }
                updateLiveDataRegistration(2, descriptionLiveData);
                if (descriptionLiveData != null) {
                    description = (String) descriptionLiveData.getValue();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            if ((dirtyFlags2 & 0xc8L) != 0L) {
                LiveData titleLiveData;
                if (viewModel2 != null) {
                    titleLiveData = viewModel2.getTitle();
                } else {
                    titleLiveData = null;
                }
                updateLiveDataRegistration(3, titleLiveData);
                if (titleLiveData != null) {
                    title = (String) titleLiveData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags2 & 0xd0L) != 0L) {
                if (viewModel2 != null) {
                    // getItems returns an ObservableList, watched through updateRegistration
                    // rather than as LiveData.
                    typeProperties = viewModel2.getItems();
                } else {
                    typeProperties = null;
                }
                updateRegistration(4, typeProperties);
            } else {
                typeProperties = null;
            }
            long hintDirtyFlags = dirtyFlags2 & 0xe0L;
            if (hintDirtyFlags != 0L) {
                LiveData hintTextLiveData;
                if (viewModel2 != null) {
                    hintTextLiveData = viewModel2.getErrorMessage();
                } else {
                    hintTextLiveData = null;
                }
                updateLiveDataRegistration(5, hintTextLiveData);
                if (hintTextLiveData != null) {
                    hintText = (String) hintTextLiveData.getValue();
                } else {
                    hintText = null;
                }
                hasHintText = hintText != null;
                // 0x200 marks a present hint text, 0x100 a missing one
                if (hintDirtyFlags != 0L) {
                    if (hasHintText) {
                        dirtyFlags2 |= 0x200L;
                    } else {
                        dirtyFlags2 |= 0x100L;
                    }
                }
            } else {
                hintText = null;
                hasHintText = false;
            }
        } else {
            hintText = null;
            description = null;
            title = null;
            typeProperties = null;
            isLoading = false;
            photosVisible = false;
            notLoading = false;
            hasHintText = false;
        }
        boolean hintNotBlank;
        // Trace: an error of " Failed " sets 0x200 and trims to length 6, so hintNotBlank is true;
        // "  " trims to length 0 and gives false; null sets 0x100 and takes the else branch.
        if ((dirtyFlags2 & 0x200L) != 0L) {
            String hintTrim;
            if (hintText != null) {
                hintTrim = hintText.trim();
            } else {
                hintTrim = null;
            }
            hintNotBlank = (hintTrim != null ? hintTrim.length() : 0) > 0;
        } else {
            hintNotBlank = false;
        }
        long hintFlags = dirtyFlags2 & 0xe0L;
        boolean hintVisible;
        // True only when the error bits are dirty and the text is non-null and not blank.
        if (hintFlags != 0L) {
            hintVisible = hasHintText ? hintNotBlank : false;
        } else {
            hintVisible = false;
        }
        if ((dirtyFlags2 & 0x80L) != 0L) {
            // Listener and watchers are attached only on the full rebind, which the constructor
            // triggers once.
            this.submitButton.setOnClickListener(this.mCallback1);
            // Only the last argument is given, so each field reports its text changes solely to
            // its InverseBindingListener.
            TextViewBindingAdapter.setTextWatcher(this.salaryEditText, null, null, null, this.inputWatcher);
            TextViewBindingAdapter.setTextWatcher(this.rateEditText, null, null, null, this.secondInputWatcher);
        }
        if (hintFlags != 0L) {
            // The submit button and the title share the error text's visibility; the title shows
            // the untrimmed text.
            ViewExtensions.setVisible(this.submitButton, hintVisible);
            TextViewBindingAdapter.setText(this.titleText, hintText);
            ViewExtensions.setVisible(this.titleText, hintVisible);
        }
        if ((dirtyFlags2 & 0xc1L) != 0L) {
            // Both fields and the loading animation switch in the same step, driven by one loading
            // value.
            this.salaryEditText.setEnabled(notLoading);
            ViewExtensions.setVisible(this.loadingView, isLoading);
            this.rateEditText.setEnabled(notLoading);
        }
        if ((0xc4L & dirtyFlags2) != 0L) {
            // Together with inputWatcher this makes salaryEditText a two-way binding on the
            // description.
            TextViewBindingAdapter.setText(this.salaryEditText, description);
        }
        if ((0xc2L & dirtyFlags2) != 0L) {
            // A null photos-visible value unboxes to false and hides the whole details group.
            ViewExtensions.setVisible(this.detailsGroup, photosVisible);
        }
        if ((0xd0L & dirtyFlags2) != 0L) {
            // The list is passed to the adapter helper whenever bit 16, 64 or 128 is set.
            eu.davidea.flexibleadapter.databinding.BindingAdapters.setAdapter(this.skillsRecyclerView, typeProperties);
        }
        if ((dirtyFlags2 & 0xc8L) != 0L) {
            // Writes the title back into rateEditText, closing the loop with secondInputWatcher.
            TextViewBindingAdapter.setText(this.rateEditText, title);
        }
    }

    @Override
    public final void onViewClicked(int i, View v) {
        ExperienceViewModel vm = this.mViewModel;
        if (vm != null) {
            // No-op when no view model is bound; the callback id is ignored since only one
            // callback exists.
            vm.refresh();
        }
    }
}
