// Stand-in for MPAndroidChart's Chart (with BarLineChartBase): a view that draws its axes, data sets
// and marker on a Canvas; a tap highlights the nearest entry, a second tap on it clears it.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The data area in pixels, and the x and y ranges it shows. */
    protected final RectF content = new RectF();
    protected float xMin, xMax, yMin, yMax, phaseX = 1f, phaseY = 1f;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private T data;
    private MarkerView marker;
    private Highlight highlight;
    private Entry highlighted;
    private DataSet<? extends Entry> highlightedSet;
    private boolean drawGridBackground;

    public Chart(Context context) { super(context); }

    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public MarkerView getMarker() { return marker; }
    public void setMarker(MarkerView marker) { this.marker = marker; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    /** Nothing zooms in this stand-in. */
    public void setDoubleTapToZoomEnabled(boolean enabled) { }

    public T getData() { return data; }

    public void setData(T data) {
        this.data = data;
        highlight = null;
        highlighted = null;
        invalidate();
    }

    public void clear() { setData(null); }

    public void animateY(int durationMillis) { animate(durationMillis, false); }

    public void animateXY(int xDurationMillis, int yDurationMillis) {
        animate(xDurationMillis, true);
        animate(yDurationMillis, false);
    }

    private void animate(int durationMillis, boolean x) {
        if (x) phaseX = 0f; else phaseY = 0f;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(null);
        animator.addUpdateListener(a -> {
            if (x) phaseX = (float) a.getAnimatedValue(); else phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    protected abstract void drawData(Canvas canvas);

    protected abstract void drawHighlight(Canvas canvas, DataSet<? extends Entry> set, Entry entry, float x, float y);

    /** The x range the data takes, {min, max}, from the entries' {xMin, xMax, yMin, yMax}. */
    protected float[] xRange(float[] range) { return new float[]{range[0], range[1]}; }

    protected float px(float x) { return content.left + (x - xMin) / (xMax - xMin) * content.width(); }

    protected float py(float y) { return content.bottom - (y - yMin) / (yMax - yMin) * content.height(); }

    protected static float dp(float value) { return value * Resources.getSystem().getDisplayMetrics().density; }

    protected void rect(Canvas canvas, int color, float left, float top, float right, float bottom) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawRect(left, Math.min(top, bottom), right, Math.max(top, bottom), paint);
    }

    protected void line(Canvas canvas, int color, float widthDp, float x0, float y0, float x1, float y1) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(widthDp));
        paint.setColor(color);
        canvas.drawLine(x0, y0, x1, y1, paint);
    }

    protected void text(Canvas canvas, int color, float sizeDp, Paint.Align align, String text, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setTextSize(dp(sizeDp));
        paint.setTextAlign(align);
        canvas.drawText(text, x, y, paint);
    }

    private String label(AxisBase axis, float value) { return axis.getValueFormatter().getFormattedValue(value, axis); }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0f;
        paint.setTextSize(dp(axis.getTextSize()));
        return Math.max(paint.measureText(label(axis, yMin)), paint.measureText(label(axis, yMax))) + dp(6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            text(canvas, Color.rgb(247, 189, 51), 12f, Paint.Align.CENTER, "No chart data available.", getWidth() / 2f, getHeight() / 2f);
            return;
        }
        float[] range = data.getRange();
        float[] x = xRange(range);
        xMin = Float.isNaN(xAxis.getAxisMinimum()) ? x[0] : xAxis.getAxisMinimum();
        xMax = Math.max(Float.isNaN(xAxis.getAxisMaximum()) ? x[1] : xAxis.getAxisMaximum(), xMin + 1f);
        // 10% room above and below the data unless the axis start is fixed
        float space = (range[3] - range[2]) / 10f;
        yMin = Float.isNaN(axisLeft.getAxisMinimum()) ? range[2] - space : axisLeft.getAxisMinimum();
        // yMax ignores any maximum set on the left axis, and the right axis reuses the left axis's
        // whole range, so its own minimum is ignored too. MPAndroidChart honours setAxisMaximum
        // and gives the right axis its own minimum and maximum.
        yMax = Math.max(range[3] + space, yMin + 1f);

        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float xLabelHeight = xLabels ? dp(xAxis.getTextSize() + 6f) : 0f, pad = dp(8f);
        content.set(getPaddingLeft() + pad + labelWidth(axisLeft), getPaddingTop() + pad + (top ? xLabelHeight : 0f),
                getWidth() - getPaddingRight() - pad - labelWidth(axisRight),
                getHeight() - getPaddingBottom() - pad - (top ? 0f : xLabelHeight));
        if (drawGridBackground) rect(canvas, Color.rgb(240, 240, 240), content.left, content.top, content.right, content.bottom);

        drawXAxis(canvas, top);
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        int save = canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restoreToCount(save);
        if (highlighted != null) {
            float hx = px(highlighted.getX()), hy = py(highlighted.getY() * phaseY);
            drawHighlight(canvas, highlightedSet, highlighted, hx, hy);
            if (marker != null) {
                marker.refreshContent(highlighted, highlight);
                marker.draw(canvas, hx, hy);
            }
        }
    }

    private void drawXAxis(Canvas canvas, boolean top) {
        if (!xAxis.isEnabled()) return;
        float step = xAxis.labelStep(xMax - xMin);
        float labelY = top ? content.top - dp(4f) : content.bottom + dp(xAxis.getTextSize() + 4f);
        for (int i = 0; step > 0 && i <= 100; i++) {
            float value = (float) Math.ceil(xMin / step) * step + i * step;
            if (value > xMax) break;
            float x = px(value);
            if (xAxis.isDrawGridLinesEnabled()) line(canvas, Color.LTGRAY, 1f, x, content.top, x, content.bottom);
            if (xAxis.isDrawLabelsEnabled()) text(canvas, xAxis.getTextColor(), xAxis.getTextSize(), Paint.Align.CENTER, label(xAxis, value), x, labelY);
        }
        float lineY = top ? content.top : content.bottom;
        if (xAxis.isDrawAxisLineEnabled()) line(canvas, xAxis.getAxisLineColor(), 1f, content.left, lineY, content.right, lineY);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        float step = axis.labelStep(yMax - yMin);
        for (int i = 0; step > 0 && i <= 100; i++) {
            float value = (float) Math.ceil(yMin / step) * step + i * step;
            if (value > yMax) break;
            float y = py(value);
            if (axis.isDrawGridLinesEnabled()) line(canvas, Color.LTGRAY, 1f, content.left, y, content.right, y);
            if (axis.isDrawLabelsEnabled()) text(canvas, axis.getTextColor(), axis.getTextSize(), left ? Paint.Align.RIGHT : Paint.Align.LEFT,
                    label(axis, value), left ? content.left - dp(4f) : content.right + dp(4f), y + dp(axis.getTextSize()) / 3f);
        }
        float lineX = left ? content.left : content.right;
        if (axis.isDrawAxisLineEnabled()) line(canvas, axis.getAxisLineColor(), 1f, lineX, content.top, lineX, content.bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            highlightNearest(event.getX());
            performClick();
        }
        return true;
    }

    private void highlightNearest(float touchX) {
        Entry nearest = null;
        float distance = Float.MAX_VALUE;
        List<? extends DataSet<? extends Entry>> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            if (!sets.get(i).isHighlightEnabled()) continue;
            for (Entry entry : sets.get(i).getEntries()) {
                if (Math.abs(px(entry.getX()) - touchX) < distance) {
                    distance = Math.abs(px(entry.getX()) - touchX);
                    nearest = entry;
                    highlightedSet = sets.get(i);
                    highlight = new Highlight(entry.getX(), entry.getY(), i);
                }
            }
        }
        highlighted = nearest == highlighted ? null : nearest;
        invalidate();
    }
}
