// Stand-in for MPAndroidChart's MarkerView: a layout drawn over the chart at the highlighted entry.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {
    private Chart<?> chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        measureAndLayout();
    }

    public Chart<?> getChartView() { return chartView; }
    public void setChartView(Chart<?> chart) { chartView = chart; }

    /** Where the marker's top left sits from the entry's point; subclasses move it. */
    public MPPointF getOffset() { return new MPPointF(); }

    /** Called before each draw for the entry to show; subclasses fill their views first. */
    public void refreshContent(Entry e, Highlight highlight) { measureAndLayout(); }

    private void measureAndLayout() {
        measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Draws the marker at the point plus its offset, kept inside the chart. */
    public void draw(Canvas canvas, float x, float y) {
        MPPointF offset = getOffset();
        float left = x + offset.x, top = y + offset.y;
        if (chartView != null) {
            left = Math.max(0f, Math.min(left, chartView.getWidth() - getWidth()));
            top = Math.max(0f, Math.min(top, chartView.getHeight() - getHeight()));
        }
        int save = canvas.save();
        canvas.translate(left, top);
        draw(canvas);
        canvas.restoreToCount(save);
    }
}
