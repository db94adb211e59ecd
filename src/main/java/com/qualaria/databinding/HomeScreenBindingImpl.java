/*
 * Binds the home screen layout to a HomeScreenViewModel. The floating action button calls
 * navigateToValbenexTalk when clicked, and bindState keeps the button in step with the model's
 * connection-state LiveData. setViewModel and LiveData changes set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the lock, re-registers the
 * LiveData observer and passes its current value to bindState.
 */
package com.qualaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valbenex.provider.R;
import com.alvono.generated.callback.ViewClickListener;
import com.alvono.ui.home.HomeScreenViewModel;
import com.alvono.ui.plowztalk.ValbenexTalkState;

@SuppressWarnings("unchecked")
public class HomeScreenBindingImpl extends HomeScreenBinding implements ViewClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.parentOfNavHome, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.navigationView, 4);
  }

  private final android.view.View.OnClickListener mCallback1;

  // 0x1: connection state changed, 0x2: view model changed, 0x4: full rebind
  private  long mDirtyFlags = -1L;

  public HomeScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private HomeScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] boundValues) {
      // A local field count of 1 reserves slot 0 for the observed connection-state LiveData,
      // matching case 0 in onFieldChange and updateLiveDataRegistration(0, ...).
      super(bindingComponent, root, 1
      , (androidx.drawerlayout.widget.DrawerLayout) boundValues[0]
      , (com.google.android.material.navigation.NavigationView) boundValues[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) boundValues[2]
      , (com.google.android.material.floatingactionbutton.FloatingActionButton) boundValues[1]
      , (androidx.appcompat.widget.Toolbar) boundValues[3]
      );
  this.drawerLayout.setTag(null);
  this.fab.setTag(null);
  setRootTag(root);
  // listeners
  mCallback1 = new com.alvono.generated.callback.ViewClickListener(this, 1);
  invalidateAll();
  }

  /**
   * Marks all bindings dirty so they are re-executed on the next frame.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x4 still runs every block in executeBindings, because both of its masks,
        // 0x7 and 0x4, include that bit.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeLiveData((androidx.lifecycle.MutableLiveData<com.alvono.ui.plowztalk.ValbenexTalkState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData<com.alvono.ui.plowztalk.ValbenexTalkState> connectionState, int fieldId) {
    // field id 0 means the whole value changed
    if (fieldId == 0) {
      synchronized(this) {
                // Marks the state dirty so the next executeBindings calls bindState again;
                // returning true tells the base class to schedule that rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
  }

  @Override
  public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.alvono.ui.home.HomeScreenViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // The model is read once into a local and checked, so a click before setViewModel, or after it
    // is set to null, does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.navigateToValbenexTalk();
    }
  }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the only variable this binding accepts; any other id returns false so the caller
        // knows it was not set.
        if (7 == variableId) {
            setViewModel((com.alvono.ui.home.HomeScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

  @Override
  public void setViewModel(HomeScreenViewModel ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(7);
      super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means changes that arrive during the bind set
      // fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.alvono.ui.home.HomeScreenViewModel currentXViewModel = mViewModel;
    // live data
    androidx.lifecycle.LiveData<com.alvono.ui.plowztalk.ValbenexTalkState> currentXViewModelGetConnectionState = null;
    ValbenexTalkState currentXViewModelConnectionStateValue = null;

    if ((dirtyFlags & 0x7L) != 0) {
                if (currentXViewModel != null) {
                    // read currentXViewModel.connectionState
                    currentXViewModelGetConnectionState = currentXViewModel.getConnectionState();
                }
                // Called even when the model or its LiveData is null, which moves observation to
                // the new LiveData or stops it, so a replaced model no longer triggers rebinds.
                updateLiveDataRegistration(0, currentXViewModelGetConnectionState);

                if (currentXViewModelGetConnectionState != null) {
                    // read currentXViewModel.connectionState.getValue()
                    currentXViewModelConnectionStateValue = currentXViewModelGetConnectionState.getValue();
                }
    }
    if ((dirtyFlags & 0x4L) != 0) {
          this.fab.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x7L) != 0) {
          // bindState also receives null when there is no model, no LiveData or no value yet.
          com.alvono.utils.extension.ImageExtensionsKt.bindState(this.fab, currentXViewModelConnectionStateValue);
    }
  }
}
