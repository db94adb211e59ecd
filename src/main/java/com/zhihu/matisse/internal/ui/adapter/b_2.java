/*
 * Adapts an album cursor to list rows. Each bind converts the cursor's current row with
 * Album.valueOf and fills the row's views from it. The cover request goes to the SelectionSpec
 * image engine with media_grid_size as its target size.
 */
package com.zhihu.matisse.internal.ui.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valbenex.provider.R;
import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.SelectionSpec;

/**
 * Album list adapter. Each row shows the album's name, its count, and its cover loaded with g_3
 * as the placeholder.
 */
public class b_2 extends CursorAdapter {

    private final Drawable g_3;

    public b_2(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);

        // The placeholder is read once from the theme here and reused for every row.
        TypedArray ta = context.getTheme().obtainStyledAttributes(
                new int[]{R.attr.album_thumbnail_placeholder});
        g_3 = ta.getDrawable(0);
        ta.recycle();
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        // attachToRoot is false because the adapter returns the view and the list attaches it
        // itself.
        return LayoutInflater.from(context).inflate(R.layout.album_list_item,
                viewGroup, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        Album album = Album.valueOf(cursor);
        TextView name = (TextView) view.findViewById(R.id.album_name);
        name.setText(album.getDisplayName(context));
        TextView count = (TextView) view.findViewById(R.id.album_media_count);
        // String.valueOf is needed because setText with an int would be read as a string resource
        // ID.
        count.setText(String.valueOf(album.getCount()));
        SelectionSpec.getInstance().imageEngine.loadThumbnail(context, context.getResources()
                .getDimensionPixelSize(R.dimen.media_grid_size), g_3,
                (ImageView) view.findViewById(R.id.album_cover), album.getCoverUri());
    }
}
