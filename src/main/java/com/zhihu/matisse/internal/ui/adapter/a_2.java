/*
 * Binds a media cursor into a grid of RecyclerView holders: capture rows get a tinted capture
 * tile, and the others get a MediaGrid thumbnail whose check state reflects f. Clicks on a
 * thumbnail or check view toggle selection through b0, which validates additions with V, changes
 * f, and then calls X to redraw everything and notify the c_2 listener. With h.showPreview set,
 * thumbnail clicks go to the e_2 listener instead. Thumbnail size comes from W and is cached for
 * the adapter's lifetime.
 */
package com.zhihu.matisse.internal.ui.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valbenex.provider.R;
import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.ui.widget.CheckView;
import com.zhihu.matisse.internal.ui.widget.MediaGrid;

import picker.SelectedItems;

public class a_2 extends RecyclerViewCursorAdapter<RecyclerView.ViewHolder> implements MediaGrid.OnMediaGridClickListener {

    /**
     * Placeholder drawable read from the theme's item_placeholder attribute and passed to every
     * MediaGrid bind.
     */
    private final Drawable g_3;
    private final SelectedItems f;
    private c_2 i;
    private e_2 j;
    private int l;
    private RecyclerView k;

    private SelectionSpec h = SelectionSpec.getInstance();

    public a_2(Context context, SelectedItems selectedCollection,
               RecyclerView recyclerView) {
        super(null);
        f = selectedCollection;
        TypedArray ta = context.getTheme().obtainStyledAttributes(
                new int[]{R.attr.item_placeholder});
        g_3 = ta.getDrawable(0);
        ta.recycle();
        k = recyclerView;
    }

    private static class b_2 extends RecyclerView.ViewHolder {
        private TextView A;

        b_2(View itemView) {
            super(itemView);
            A = (TextView) itemView.findViewById(R.id.hint);
        }
    }

    /**
     * Holder for a media cell; the whole item view is the MediaGrid.
     */
    private static class d_2 extends RecyclerView.ViewHolder {
        private MediaGrid A;

        d_2(View itemView) {
            super(itemView);
            A = (MediaGrid) itemView;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // viewType comes from getItemViewType, which returns 1 when item.isCapture() is true and 2
        // otherwise. Any other type leaves holder null.
        if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_capture_item, parent, false);
            holder = new b_2(v);
            // Clicking the capture tile calls x0 only when the hosting context implements f_2;
            // otherwise the click does nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getContext() instanceof f_2){
                        ((f_2) v.getContext()).x0();
                    }
                }
            });
        } else if (viewType == 2) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_grid_item, parent, false);
            holder = new d_2(v);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position, Cursor cursor) {
        Item item = Item.valueOf(cursor);
        return item.isCapture() ? 1 : 2;
    }

    private boolean V(Context context, Item item) {
        IncapableCause cause =
                f.validate(item);
        // handleCause is called even when cause is null. The method returns true only when
        // validate found no cause.
        IncapableCause.handleCause(context, cause);
        return cause == null;
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Cursor cursor) {
        if (holder instanceof b_2) {
            b_2 videoHolder = (b_2) holder;

            // The hint's compound drawables are copied, tinted with the theme's capture_textColor
            // (0 if unset) and set back, so the tile's icons match the text colour.
            Drawable[] drawables = videoHolder.A.getCompoundDrawables();
            TypedArray ta = holder.itemView.getContext().getTheme().obtainStyledAttributes(
                    new int[]{R.attr.capture_textColor});
            int color = ta.getColor(0, 0);
            ta.recycle();

            for (int i = 0; i < drawables.length; i ++) {
                Drawable drawable = drawables[i];
                if (drawable != null) {
                    Drawable.ConstantState constantState = drawable.getConstantState();
                    if (constantState != null) {
                        // A fresh mutated copy keeps the tint off the shared drawable that other
                        // views built from the same resource use; drawables without a
                        // ConstantState stay untinted.
                        drawable = constantState.newDrawable().mutate();
                        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                        // setCompoundDrawables keeps each drawable's own bounds, so the original
                        // bounds are copied onto the new one.
                        drawable.setBounds(drawables[i].getBounds());
                        drawables[i] = drawable;
                    }
                }
            }
            videoHolder.A.setCompoundDrawables(drawables[0], drawables[1], drawables[2],
                    drawables[3]);
        } else if (holder instanceof d_2) {
            d_2 gridHolder = (d_2) holder;

            Item item = Item.valueOf(cursor);
            // Size, placeholder, countable mode and holder are given to the grid before the item
            // is bound.
            MediaGrid.PreBindInfo media = new MediaGrid.PreBindInfo(
                    W(gridHolder.A.getContext()), g_3,
                            h.countable, holder);
            gridHolder.A.preBindMedia(media);
            gridHolder.A.bindMedia(item);
            // The adapter itself handles thumbnail and check clicks for every grid, and then a0
            // sets the check view from the current selection.
            gridHolder.A.setOnMediaGridClickListener(this);
            a0(item, gridHolder.A);
        }
    }

    private int W(Context context) {
        // Computed once and cached, with 0 meaning not yet computed. For example, 1080 px width, 3
        // columns and 4 px spacing give (1080 - 8) / 3 = 357, which is then multiplied by
        // h.thumbnailScale.
        if (l == 0) {
            // The layout manager must be a GridLayoutManager, as the cast assumes, to get the span
            // count.
            RecyclerView.LayoutManager lm = k.getLayoutManager();
            int columns = ((GridLayoutManager)lm).getSpanCount();
            int spacing = context.getResources().getDimensionPixelSize(R.dimen.media_grid_spacing);
            spacing *= columns - 1;
            l = (context.getResources().getDisplayMetrics().widthPixels - spacing) / columns;
            // The scaled size is stored back as an int; a result of 0 leaves the cache empty, so
            // it is computed again on the next bind.
            l *= h.thumbnailScale;
        }
        return l;
    }

    /**
     * Sets the check view for one item. In countable mode, a positive selectedNumber is shown as
     * that number; an unselected item is disabled with Integer.MIN_VALUE while f.isFull(), and
     * otherwise enabled with the returned value. Otherwise the check is a plain on/off, disabled
     * only for unselected items once f is full.
     */
    private void a0(Item item, MediaGrid grid) {
        if (h.countable) {
            int checkedNum = f.selectedNumber(item);
            if (checkedNum > 0) {
                grid.setCheckEnabled(true);
                grid.setCheckedNum(checkedNum);
            } else {
                if (f.isFull()) {
                    grid.setCheckEnabled(false);
                    grid.setCheckedNum(Integer.MIN_VALUE);
                } else {
                    grid.setCheckEnabled(true);
                    grid.setCheckedNum(checkedNum);
                }
            }
        } else {
            boolean selected = f.contains(item);
            if (selected) {
                grid.setCheckEnabled(true);
                grid.setChecked(true);
            } else if (f.isFull()) {
                grid.setCheckEnabled(false);
                grid.setChecked(false);
            } else {
                grid.setCheckEnabled(true);
                grid.setChecked(false);
            }
        }
    }

    /**
     * Toggles an item's selection. In countable mode, a selectedNumber equal to Integer.MIN_VALUE
     * counts as unselected, so the item is added if V accepts it, and any other value removes it;
     * in plain mode, contains decides. Every change ends in X, while a rejected addition changes
     * nothing and skips X.
     */
    private void b0(Item item, RecyclerView.ViewHolder holder) {
        if (h.countable) {
            int checkedNum = f.selectedNumber(item);
            if (checkedNum == Integer.MIN_VALUE) {
                if (V(holder.itemView.getContext(), item)) {
                    f.add(item);
                    X();
                }
            } else {
                f.remove(item);
                X();
            }
        } else {
            boolean selected = f.contains(item);
            if (selected) {
                f.remove(item);
                X();
            } else {
                if (V(holder.itemView.getContext(), item)) {
                    f.add(item);
                    X();
                }
            }
        }
    }

    private void X() {
        // Runs notifyDataSetChanged() first. Then it notifies the listener, read into a local so a concurrent Y(null)
        // cannot clear it between check and call.
        notifyDataSetChanged();
        c_2 listener = i;
        if (listener != null) {
            listener.P0();
        }
    }

    /**
     * Sets, or clears with null, the listener that X notifies after each selection change.
     */
    public void Y(c_2 listener) {
        i = listener;
    }

    /**
     * Sets or clears the listener used for thumbnail clicks when h.showPreview is on.
     */
    public void Z(e_2 mediaClickListener) {
        j = mediaClickListener;
    }

    @Override
    public void onThumbnailClicked(ImageView thumbnail, Item item,
                  RecyclerView.ViewHolder holder) {
        // When h.showPreview is set, a thumbnail click goes to the e_2 listener with no album and the
        // adapter position. Otherwise it toggles selection, the same as the check view.
        if (h.showPreview) {
            e_2 mediaClickListener = j;
            if (mediaClickListener != null) {
                mediaClickListener.e0(null, item, holder.getAdapterPosition());
            }
        } else {
            b0(item, holder);
        }
    }

    @Override
    public void onCheckViewClicked(CheckView checkView, Item item,
                  RecyclerView.ViewHolder holder) {
        b0(item, holder);
    }

    public interface c_2 {
        void P0();
    }

    /**
     * Receives preview requests; this adapter passes a null album and the holder's adapter
     * position.
     */
    public interface e_2 {
        void e0(Album album, Item item, int adapterPosition);
    }

    /**
     * Implemented by a hosting context that handles the capture tile's click via x0.
     */
    public interface f_2 {
        void x0();
    }
}
