// Stand-in for Matisse's MediaGrid: a square grid cell with the item's thumbnail and a CheckView,
// telling its listener of a tap on either.
package com.zhihu.matisse.internal.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;

public class MediaGrid extends FrameLayout {
    private final ImageView thumbnail;
    private final CheckView checkView;
    private Item media;
    private PreBindInfo info;
    private OnMediaGridClickListener listener;

    public MediaGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbnail = new ImageView(context);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbnail, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        checkView = new CheckView(context);
        addView(checkView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        thumbnail.setOnClickListener(v -> {
            if (listener != null) listener.onThumbnailClicked(thumbnail, media, info.viewHolder);
        });
        checkView.setOnClickListener(v -> {
            if (listener != null) listener.onCheckViewClicked(checkView, media, info.viewHolder);
        });
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, widthSpec);
    }

    public void preBindMedia(PreBindInfo info) {
        this.info = info;
    }

    public void bindMedia(Item item) {
        media = item;
        checkView.setCountable(info.checkViewCountable);
        // Every item, GIFs too, loads through loadThumbnail here. The library's cell uses
        // loadGifThumbnail for a GIF and also shows a GIF tag and a video's duration.
        SelectionSpec.getInstance().imageEngine.loadThumbnail(getContext(), info.resize, info.placeholder, thumbnail, item.getContentUri());
    }

    public void setCheckEnabled(boolean enabled) { checkView.setEnabled(enabled); }
    public void setCheckedNum(int checkedNum) { checkView.setCheckedNum(checkedNum); }
    public void setChecked(boolean checked) { checkView.setChecked(checked); }
    public void setOnMediaGridClickListener(OnMediaGridClickListener listener) { this.listener = listener; }

    public interface OnMediaGridClickListener {
        void onThumbnailClicked(ImageView thumbnail, Item item, RecyclerView.ViewHolder holder);

        void onCheckViewClicked(CheckView checkView, Item item, RecyclerView.ViewHolder holder);
    }

    /** What a cell needs before its item binds: thumbnail size, placeholder, numbered marks, holder. */
    public static class PreBindInfo {
        final int resize;
        final Drawable placeholder;
        final boolean checkViewCountable;
        final RecyclerView.ViewHolder viewHolder;

        public PreBindInfo(int resize, Drawable placeholder, boolean checkViewCountable, RecyclerView.ViewHolder viewHolder) {
            this.resize = resize;
            this.placeholder = placeholder;
            this.checkViewCountable = checkViewCountable;
            this.viewHolder = viewHolder;
        }
    }
}
