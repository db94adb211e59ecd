// Stand-in for MPAndroidChart's LineChart: draws each line data set as a straight or cubic line,
// with its fill, dots and values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Draws only straight or cubic lines, with dots, fill and values; the circle hole colour, value
 * formatter and other line modes that MPAndroidChart offers for each data set are not read here.
 */
public class LineChart extends Chart<LineData> {
    private final ValueFormatter valueFormatter = new ValueFormatter() { };

    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : getData().getDataSets()) {
            List<Entry> entries = set.getEntries();
            // the x animation reveals the points from the left
            int count = (int) Math.ceil(entries.size() * phaseX);
            if (count == 0) continue;
            float[] xs = new float[count], ys = new float[count];
            for (int i = 0; i < count; i++) {
                xs[i] = px(entries.get(i).getX());
                ys[i] = py(entries.get(i).getY() * phaseY);
            }
            Path path = new Path();
            path.moveTo(xs[0], ys[0]);
            float k = set.getCubicIntensity();
            for (int i = 1; i < count; i++) {
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    // control points follow the neighbours' slopes, scaled by the intensity
                    int previous = Math.max(i - 2, 0), next = Math.min(i + 1, count - 1);
                    path.cubicTo(xs[i - 1] + (xs[i] - xs[previous]) * k, ys[i - 1] + (ys[i] - ys[previous]) * k,
                            xs[i] - (xs[next] - xs[i - 1]) * k, ys[i] - (ys[next] - ys[i - 1]) * k, xs[i], ys[i]);
                } else {
                    path.lineTo(xs[i], ys[i]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(xs[count - 1], content.bottom);
                fill.lineTo(xs[0], content.bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            for (int i = 0; i < count; i++) {
                if (set.isDrawCirclesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(xs[i], ys[i], dp(set.getCircleRadius()), paint);
                    paint.setColor(Color.WHITE);
                    // The hole is always white in this stub, while MPAndroidChart takes it from
                    // the set's circle hole colour, which is white by default.
                    canvas.drawCircle(xs[i], ys[i], dp(Math.min(set.getCircleHoleRadius(), set.getCircleRadius())), paint);
                }
                // Values always go through one default formatter here, while MPAndroidChart
                // formats them with each data set's own value formatter.
                if (set.isDrawValuesEnabled()) text(canvas, set.getValueTextColor(), set.getValueTextSize(), Paint.Align.CENTER,
                        valueFormatter.getFormattedValue(entries.get(i).getY(), null), xs[i], ys[i] - dp(set.getCircleRadius() + 4f));
            }
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas, DataSet<? extends Entry> set, Entry entry, float x, float y) {
        line(canvas, set.getHighLightColor(), 0.5f, x, content.top, x, content.bottom);
        line(canvas, set.getHighLightColor(), 0.5f, content.left, y, content.right, y);
    }
}
