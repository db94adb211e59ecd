// Stand-in for Matisse's RecyclerViewCursorAdapter: a RecyclerView adapter over a media cursor's rows.
package com.zhihu.matisse.internal.ui.adapter;

import android.database.Cursor;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewCursorAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Fixed at construction: the library's adapter can take a new cursor through swapCursor, and
     * this stub cannot.
     */
    private final Cursor cursor;

    protected RecyclerViewCursorAdapter(Cursor cursor) {
        setHasStableIds(true);
        this.cursor = cursor;
    }

    protected abstract void onBindViewHolder(VH holder, Cursor cursor);

    public abstract int getItemViewType(int position, Cursor cursor);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, moveTo(position));
    }

    @Override
    public int getItemViewType(int position) {
        return getItemViewType(position, moveTo(position));
    }

    @Override
    public long getItemId(int position) {
        return moveTo(position).getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
    }

    @Override
    public int getItemCount() {
        return cursor == null || cursor.isClosed() ? 0 : cursor.getCount();
    }

    private Cursor moveTo(int position) {
        if (!cursor.moveToPosition(position)) throw new IllegalStateException("Cannot move the cursor to " + position);
        return cursor;
    }
}
