/*
 * Binds a layout that has no bound expressions. The constructor maps the layout's views into a
 * two-slot array: it passes the chart at slot 1 to the base class, keeps the LinearLayout at slot
 * 0, then marks the binding dirty. Because executeBindings only clears the flag, a rebind does
 * nothing except make hasPendingBindings return false again.
 */
package com.qualaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valbenex.provider.R;

public class BarChartBinding extends BarChartBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The value 1 is the array slot the private constructor reads the chart from.
    sViewsWithIds.put(R.id.chart, 1);
  }

  private final LinearLayout chartContainer;

  /**
   * Starts at -1 so hasPendingBindings reports true even before invalidateAll sets its single 0x1
   * bit.
   */
  private  long mDirtyFlags = -1L;

  public BarChartBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private BarChartBinding(DataBindingComponent bindingComponent, View root,
      Object[] boundValues) {
    super(bindingComponent, root, 0
        , (com.github.mikephil.charting.charts.BarChart) boundValues[1]
        );
  this.chartContainer = (android.widget.LinearLayout) boundValues[0];
  this.chartContainer.setTag(null);
  setRootTag(root);
  invalidateAll();
  }

  /**
   * Marks all bindings dirty so they are re-executed on the next frame.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // the layout has no bound expressions, only the flags are cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
