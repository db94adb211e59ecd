package com.alvono.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ConditionalViewPager extends ViewPager {
    private float startX;

    public enum SwipeDirection {all, left, right, none}

    // Direction that is allowed to swipe.
    // Default is none.
    private SwipeDirection allowedSwipeDirection = SwipeDirection.none;

    public ConditionalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        allowedSwipeDirection = SwipeDirection.none;
    }

    // Check if the user swipes toward the allowed direction.
    // The start position is recorded on ACTION_DOWN and checked on ACTION_MOVE.
    private boolean isSwipeAllowed(MotionEvent event) {
        if (allowedSwipeDirection == SwipeDirection.all) return true;

        if (allowedSwipeDirection == SwipeDirection.none) return false; //disable any swipe

        // For left or right, ACTION_DOWN is always let through and stores startX, so each move is
        // measured from where that gesture began.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startX = event.getX();
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            try {
                float eventX = event.getX();
                // A positive xDiff means the finger moved right. For example, starting at 100 and
                // now at 140 gives +40, which is blocked under "right".
                float xDiff = eventX - startX;

                //Block a move to the right when the direction is right
                if (xDiff > 0 && allowedSwipeDirection == SwipeDirection.right) return false;

                //Block a move to the left when the direction is left
                if (xDiff < 0 && allowedSwipeDirection == SwipeDirection.left) return false;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // UP, CANCEL and any other actions always pass to the pager.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (isSwipeAllowed(event)) {
            return super.onInterceptTouchEvent(event);
        }

        // Returning false leaves the touch with the child views.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isSwipeAllowed(event))
            return super.onTouchEvent(event);

        return false;
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        allowedSwipeDirection = direction;
    }
}
