// Stand-in for DiscreteScrollView (com.yarolegovich:discrete-scrollview): a horizontal list that
// settles on one item at a time; getCurrentItem is the item it rests on.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DiscreteScrollView extends RecyclerView {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private boolean slideOnFling;

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
    }

    /** When true, a fling may pass over several items; otherwise it moves one item at most. */
    public void setSlideOnFling(boolean slideOnFling) {
        this.slideOnFling = slideOnFling;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        if (slideOnFling) return super.fling(velocityX, velocityY);
        int current = getCurrentItem();
        int target = velocityX > 0 ? current + 1 : velocityX < 0 ? current - 1 : current;
        if (getAdapter() != null && target >= 0 && target < getAdapter().getItemCount()) smoothScrollToPosition(target);
        return true;
    }

    public int getCurrentItem() {
        View snapped = getLayoutManager() == null ? null : snapHelper.findSnapView(getLayoutManager());
        return snapped == null ? 0 : getChildAdapterPosition(snapped);
    }
}
