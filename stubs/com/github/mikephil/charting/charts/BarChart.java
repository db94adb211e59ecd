// Stand-in for MPAndroidChart's BarChart: draws each bar data set as bars, with shadows and values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class BarChart extends Chart<BarData> {
    /**
     * Bar values go through this plain formatter and never through a formatter set on the data
     * set, unlike MPAndroidChart, which formats each value with its data set's formatter.
     */
    private final ValueFormatter valueFormatter = new ValueFormatter() { };
    private boolean drawBarShadow, drawValueAboveBar = true, fitBars;

    public BarChart(Context context) { super(context); }

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; invalidate(); }
    public void setDrawValueAboveBar(boolean enabled) { drawValueAboveBar = enabled; invalidate(); }
    /** Fitted bars widen the x range by half a bar on each side, so the outer bars show whole. */
    public void setFitBars(boolean enabled) { fitBars = enabled; invalidate(); }

    @Override
    protected float[] xRange(float[] range) {
        float half = fitBars ? getData().getBarWidth() / 2f : 0f;
        return new float[]{range[0] - half, range[1] + half};
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = getData().getBarWidth() / 2f;
        for (BarDataSet set : getData().getDataSets()) {
            for (BarEntry entry : set.getEntries()) {
                float left = px(entry.getX() - half), right = px(entry.getX() + half), top = py(entry.getY() * phaseY);
                if (drawBarShadow) rect(canvas, set.getBarShadowColor(), left, content.top, right, content.bottom);
                rect(canvas, set.getColor(), left, top, right, Math.min(py(0f), content.bottom));
                if (set.isDrawValuesEnabled()) {
                    float y = drawValueAboveBar ? top - dp(4f) : top + dp(set.getValueTextSize() + 2f);
                    text(canvas, set.getValueTextColor(), set.getValueTextSize(), Paint.Align.CENTER,
                            valueFormatter.getFormattedValue(entry.getY(), null), (left + right) / 2f, y);
                }
            }
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas, DataSet<? extends Entry> set, Entry entry, float x, float y) {
        float half = getData().getBarWidth() / 2f;
        int color = set.getHighLightColor();
        rect(canvas, Color.argb(120, Color.red(color), Color.green(color), Color.blue(color)),
                px(entry.getX() - half), y, px(entry.getX() + half), Math.min(py(0f), content.bottom));
    }
}
