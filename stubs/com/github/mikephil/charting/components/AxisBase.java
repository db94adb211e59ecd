// Stand-in for MPAndroidChart's AxisBase: what an axis draws, its range limits and label steps.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter = new ValueFormatter() { };
    private boolean drawGridLines = true, drawAxisLine = true, drawLabels = true, granularityEnabled;
    private float granularity = 1f, axisMinimum = Float.NaN, axisMaximum = Float.NaN;
    private int axisLineColor = Color.GRAY, labelCount = 6;

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }
    public boolean isDrawLabelsEnabled() { return drawLabels; }

    public float getGranularity() { return granularity; }
    /** Also turns granularity on, so labels never come closer than this step. */
    public void setGranularity(float granularity) { this.granularity = granularity; granularityEnabled = true; }
    public boolean isGranularityEnabled() { return granularityEnabled; }
    public void setGranularityEnabled(boolean enabled) { granularityEnabled = enabled; }

    /** NaN until set: the chart then takes the axis start from its data. */
    public float getAxisMinimum() { return axisMinimum; }
    public void setAxisMinimum(float min) { axisMinimum = min; }
    /** NaN until set: the chart then takes the axis end from its data. */
    public float getAxisMaximum() { return axisMaximum; }
    public void setAxisMaximum(float max) { axisMaximum = max; }
    public int getAxisLineColor() { return axisLineColor; }
    public void setAxisLineColor(int color) { axisLineColor = color; }
    public int getLabelCount() { return labelCount; }
    public void setLabelCount(int count) { labelCount = Math.max(2, Math.min(25, count)); }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

    /** The step between labels over range: about labelCount labels, whole granularity steps if on. */
    public float labelStep(float range) {
        float step = range / labelCount;
        if (granularityEnabled) return (float) Math.ceil(Math.max(step, granularity) / granularity) * granularity;
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        double n = step / magnitude;
        return (float) (magnitude * (n <= 1 ? 1 : n <= 2 ? 2 : n <= 5 ? 5 : 10));
    }
}
