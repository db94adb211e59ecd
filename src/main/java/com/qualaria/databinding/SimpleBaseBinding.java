/*
 * Base for a data-bound layout that exposes no views or variables and only passes its arguments to
 * ViewDataBinding.
 */
package com.qualaria.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBaseBinding extends ViewDataBinding {
  protected SimpleBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
