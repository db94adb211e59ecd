/*
 * Keeps the BarChart view of a data-bound layout as a public final field and hands the rest to
 * ViewDataBinding.
 */
package com.qualaria.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class BarChartBaseBinding extends ViewDataBinding {
  public final BarChart chart;

  protected BarChartBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
  }
}
