/*
 * Binds a layout through its root alone, so it adds no view fields or variables to
 * ViewDataBinding.
 */
package com.qualaria.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeRootBinding extends ViewDataBinding {
  protected RelativeRootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
