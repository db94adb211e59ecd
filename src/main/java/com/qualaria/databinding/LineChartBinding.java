/*
 * Binds a layout that has no variables and no observed fields. The constructor gets a two-slot
 * view array from mapBindings, keeps the chart from slot 1 and clears the root's tag. It then
 * invalidates, which schedules one pass whose executeBindings only resets the dirty flag.
 */
package com.qualaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.valbenex.provider.R;

/**
 * Binding of fragment_line_chart: the root container and its line chart; the layout binds no
 * expressions.
 */
public class LineChartBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root; only the chart needs an id lookup.
    sViewsWithIds.put(R.id.chart, 1);
  }

  public final LineChart chart;

  /**
   * All bits stay set until invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  public LineChartBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private LineChartBinding(DataBindingComponent bindingComponent, View root, Object[] boundValues) {
    // Zero observed fields, so onFieldChange has no slot to handle and returns false.
    super(bindingComponent, root, 0);
    this.chart = (LineChart) boundValues[1];
    ((View) boundValues[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to bind, the pass only clears the flag, after which hasPendingBindings returns
    // false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
