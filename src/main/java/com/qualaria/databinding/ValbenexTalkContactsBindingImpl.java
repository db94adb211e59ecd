/*
 * Binds a contacts screen: a user list goes into a RecyclerView, a status message into a title
 * TextView with edits written back, and a loading flag into the Lottie animation's visibility. The
 * three observable sources own dirty bits 0x1 to 0x4, the view model owns 0x8 and invalidate-all
 * owns 0x10. executeBindings reads the sources whose masks hit the taken bits, re-registers their
 * observers on slots 0 to 2 and updates the views. nameChangedListener, attached on the
 * invalidate-all pass, carries user edits from the title back into statusMessage, which then
 * triggers a normal rebind.
 */
package com.qualaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valbenex.provider.R;
import com.alvono.ui.plowztalk.contacts.ValbenexTalkContactsViewModel;

public class ValbenexTalkContactsBindingImpl extends ValbenexTalkContactsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private androidx.databinding.InverseBindingListener nameChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.statusMessage.get()
            String userStatus = TextViewBindingAdapter.getTextString(textTitle);
            // viewModel.statusMessage.set((java.lang.String) callbackArg_0)
            ValbenexTalkContactsViewModel vm = ValbenexTalkContactsBindingImpl.this.mViewModel;
            // Despite its name, true here means the view model is present.
            boolean viewModelJavaLangObjectNull = (vm != null);
            if (viewModelJavaLangObjectNull) {
                // vm.statusMessage
                androidx.databinding.ObservableField<String> statusMessage = vm.getStatusMessage();
                // vm.statusMessage != null
                boolean statusMessageJavaLangObjectNull = (statusMessage != null);
                // Setting the field notifies its observers, including this binding through slot 1,
                // so the title is rebound from the stored value.
                if (statusMessageJavaLangObjectNull) {
                    // vm.statusMessage.set(((java.lang.String) callbackArg_0))
                    statusMessage.set(userStatus);
                }
            }

        }
    };
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ValbenexTalkContactsBindingImpl(@NonNull final DataBindingComponent bindingComponent, @SuppressWarnings("unused") @NonNull final View root)
    {
        // Eight slots: 0 root, 1 title text, 2 list, 3 animation, 4 toolbar, 5 and 6 guidelines, 7
        // the tap-on-contact text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));

    }

    private ValbenexTalkContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, for users (0), statusMessage (1) and loading (2).
        super(bindingComponent, root, 3
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        // Tags are cleared only on the root and on views with bound expressions; the id-mapped
        // toolbar, guidelines and hint text keep theirs.
        this.recyclerView.setTag(null);
        this.animationView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the only bit that attaches the text watcher, so the inverse listener is
            // installed on this pass; it also lies in every update mask.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 7 is viewModel, the id setViewModel notifies.
        if (7 == variableId) {
            setViewModel((com.alvono.ui.plowztalk.contacts.ValbenexTalkContactsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeContacts((androidx.databinding.ObservableList<com.alvono.ui.plowztalk.contacts.ValbenexTalkUserItem>) object, fieldId);
            case 1 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContacts(androidx.databinding.ObservableList<com.alvono.ui.plowztalk.contacts.ValbenexTalkUserItem> Contacts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        // Marks the status message bit 0x2, so only the title text is reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.alvono.ui.plowztalk.contacts.ValbenexTalkContactsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 sits in all three update masks but is not 0x10, so a new view model refreshes
            // every view without attaching the watcher again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under one lock lets a change during this pass set new bits for
            // the next rebind.
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewsToVisibility = 0;
        com.alvono.ui.plowztalk.contacts.ValbenexTalkContactsViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableList<com.alvono.ui.plowztalk.contacts.ValbenexTalkUserItem> viewModelContacts = null;
        java.lang.String viewModelStatusMessageGet = null;
        java.lang.Boolean viewModelLoadingGet = null;
        boolean viewModelLoadingSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusMessage = null;

        // 0x1f covers bits 0x1 to 0x10. The masks below select the work: 0x19 for users, 0x1a for
        // the status message and 0x1c for loading, each together with viewModel 0x8 and invalidate
        // 0x10. For example, a status edit sets 0x2 and only 0x1a matches, so the list and
        // animation are left alone.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.users
                        viewModelContacts = viewModel.getUsers();
                    }
                    updateRegistration(0, viewModelContacts);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusMessage
                        viewModelStatusMessage = viewModel.getStatusMessage();
                    }
                    // Moves the observer to the current field; the inverse listener's set()
                    // reaches this binding only while that field is registered here.
                    updateRegistration(1, viewModelStatusMessage);


                if (viewModelStatusMessage != null) {
                    // read viewModel.statusMessage.get()
                    viewModelStatusMessageGet = viewModelStatusMessage.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(2, viewModelLoading);


                // A null LiveData or a null value unboxes to false, which hides the animation.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGet = viewModelLoading.getValue();
                }


                    // read safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingSafeUnbox = ViewDataBinding.safeUnbox(viewModelLoadingGet);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelLoadingSafeUnbox) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // visible while loading, gone otherwise
                    viewModelLoadingViewsToVisibility = ((viewModelLoadingSafeUnbox) ? (0) : (8));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            eu.davidea.flexibleadapter.databinding.BindingAdapters.setAdapter(this.recyclerView, viewModelContacts);
        }
        // Visibility 0 is View.VISIBLE and 8 is View.GONE: a true loading value shows the
        // animation, while false or a missing value removes it from the layout.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.animationView.setVisibility(viewModelLoadingViewsToVisibility);
        }
        // The text shown is the field's current value, which is null when the view model or the
        // field is null.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.textTitle, viewModelStatusMessageGet);
        }
        // Runs only when 0x10 is set, which happens through invalidateAll; setViewModel never sets
        // it, so the watcher is attached per invalidateAll rather than per model.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.textTitle, null, null, null, nameChangedListener);
        }
    }

    static {
        // Runs during class initialisation, before any constructor reads these tables, even though
        // it sits after the methods.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids for views without bound expressions, mapped to slots 4 to 7 of the bindings array.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.guidelineleft, 5);
        sViewsWithIds.put(R.id.guidelineright, 6);
        sViewsWithIds.put(R.id.textViewtapOnContact, 7);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.users
        flag 1 (0x2L): viewModel.statusMessage
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.loading.getValue() is false
        flag 6 (0x40L): viewModel.loading.getValue() is true
    flag mapping end*/
}
