// Stand-in for StfalconImageViewer: a full-screen dialog paging through images that the caller's
// ImageLoader loads; pinch zooms (a zoomed image pans), a vertical fling closes it.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.List;

/**
 * This stub zooms only by pinch, clamped to 1x to 4x, while the library's viewer also zooms with a
 * double tap.
 */
public class StfalconImageViewer {
    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> imageLoader;
        private int startPosition, backgroundColor = Color.BLACK;
        private boolean hiddenStatusBar = true, zooming = true, swipeToDismiss = true;
        private ImageView transitionView;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = images;
            this.imageLoader = imageLoader;
        }

        public Builder<T> withStartPosition(int position) { startPosition = position; return this; }
        public Builder<T> withHiddenStatusBar(boolean hidden) { hiddenStatusBar = hidden; return this; }
        public Builder<T> allowZooming(boolean allow) { zooming = allow; return this; }
        public Builder<T> allowSwipeToDismiss(boolean allow) { swipeToDismiss = allow; return this; }
        public Builder<T> withBackgroundColor(int color) { backgroundColor = color; return this; }
        /** The view the images open from; it is hidden while they show. */
        public Builder<T> withTransitionFrom(ImageView view) { transitionView = view; return this; }

        /**
         * Here show() returns nothing, while the library's show() returns the viewer it opened. No
         * opening animation from the transition view plays here; that view is only hidden until
         * the dialog is dismissed.
         */
        public void show() {
            Dialog dialog = new Dialog(context, hiddenStatusBar ? android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
                    : android.R.style.Theme_Translucent_NoTitleBar);
            ViewPager2 pager = new ViewPager2(context);
            pager.setBackgroundColor(backgroundColor);
            pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    ImageView view = new ImageView(parent.getContext());
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    listenForGestures(view, pager, dialog);
                    return new RecyclerView.ViewHolder(view) { };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    zoom((ImageView) holder.itemView, pager, 1f);
                    imageLoader.loadImage((ImageView) holder.itemView, images.get(position));
                }

                @Override
                public int getItemCount() { return images == null ? 0 : images.size(); }
            });
            pager.setCurrentItem(startPosition, false);
            dialog.setContentView(pager);
            if (transitionView != null) {
                transitionView.setVisibility(View.INVISIBLE);
                dialog.setOnDismissListener(d -> transitionView.setVisibility(View.VISIBLE));
            }
            dialog.show();
        }

        private void listenForGestures(ImageView view, ViewPager2 pager, Dialog dialog) {
            ScaleGestureDetector pinch = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    zoom(view, pager, Math.max(1f, Math.min(4f, view.getScaleX() * detector.getScaleFactor())));
                    return true;
                }
            });
            GestureDetector gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) { return true; }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                    if (view.getScaleX() == 1f) return false;
                    view.setTranslationX(view.getTranslationX() - dx);
                    view.setTranslationY(view.getTranslationY() - dy);
                    return true;
                }

                // Here dismissal is a vertical fling at scale 1 whose vertical speed is at least
                // twice the horizontal one. The library instead lets the image be dragged away.
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                    if (!swipeToDismiss || view.getScaleX() != 1f || Math.abs(vy) < 2 * Math.abs(vx)) return false;
                    dialog.dismiss();
                    return true;
                }
            });
            view.setOnTouchListener((v, event) -> {
                if (zooming) pinch.onTouchEvent(event);
                return gestures.onTouchEvent(event);
            });
        }

        /** Scales the image; paging stops while it is zoomed in. */
        private void zoom(ImageView view, ViewPager2 pager, float scale) {
            view.setScaleX(scale);
            view.setScaleY(scale);
            if (scale == 1f) {
                view.setTranslationX(0f);
                view.setTranslationY(0f);
            }
            pager.setUserInputEnabled(scale == 1f);
        }
    }
}
