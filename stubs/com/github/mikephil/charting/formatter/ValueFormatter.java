// Stand-in for MPAndroidChart's ValueFormatter: turns an axis or entry value into its label.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public abstract class ValueFormatter {
    /** By default one decimal at most: 12.34 gives "12.3", 5.0 gives "5". */
    public String getFormattedValue(float value, AxisBase axis) {
        return new DecimalFormat("###,##0.#").format(value);
    }
}
