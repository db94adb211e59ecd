// Stand-in for Matisse's CheckView: the round mark on a grid cell, a tick or the pick's number.
package com.zhihu.matisse.internal.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public class CheckView extends View {
    public static final int UNCHECKED = Integer.MIN_VALUE;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean countable, checked;
    private int checkedNum = UNCHECKED;

    public CheckView(Context context) {
        super(context);
    }

    public void setCountable(boolean countable) { this.countable = countable; invalidate(); }
    /**
     * The library throws IllegalStateException when setChecked is called on a countable view, or
     * setCheckedNum on one that is not. This stub stores either value, and onDraw reads whichever
     * one matches countable.
     */
    public void setChecked(boolean checked) { this.checked = checked; invalidate(); }
    public void setCheckedNum(int checkedNum) { this.checkedNum = checkedNum; invalidate(); }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getWidth() / 2f, radius = getWidth() / 4f, unit = radius / 4f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(30, 138, 232));
        if (countable ? checkedNum > 0 : checked) canvas.drawCircle(center, center, radius, paint);
        paint.setColor(Color.WHITE);
        if (countable && checkedNum > 0) {
            paint.setTextSize(radius);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(String.valueOf(checkedNum), center, center + radius / 3f, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(unit / 2f);
        canvas.drawCircle(center, center, radius, paint);
        if (!countable && checked) {
            Path tick = new Path();
            tick.moveTo(center - 2 * unit, center);
            tick.lineTo(center - unit / 2f, center + 1.5f * unit);
            tick.lineTo(center + 2 * unit, center - 1.5f * unit);
            canvas.drawPath(tick, paint);
        }
    }
}
