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

import com.zhihu.matisse.e_2;
import com.zhihu.matisse.g;
import com.zhihu.matisse.h_2;

/**
 * Album list adapter. Each row shows album.d as the name, album.b as the count, and an image
 * loaded from album.c using g_3.
 */
public class b_2 extends CursorAdapter {

    private final Drawable g_3;

    public b_2(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);

        // Read once per adapter, and the TypedArray is recycled immediately.
        TypedArray ta = context.getTheme().obtainStyledAttributes(
                new int[]{com.zhihu.matisse.c_2.b});
        g_3 = ta.getDrawable(0);
        ta.recycle();
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        // attachToRoot is false because the adapter view attaches the row itself.
        return LayoutInflater.from(context).inflate(h_2.c,
                viewGroup, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        com.zhihu.matisse.internal.entity.a_2 album = com.zhihu.matisse.internal.entity.a_2.h(cursor);
        TextView name = (TextView) view.findViewById(g.c);
        name.setText(album.d(context));
        TextView count = (TextView) view.findViewById(g.b);
        // Converted to a String, because an int passed to setText is treated as a resource id.
        count.setText(String.valueOf(album.b()));
        com.zhihu.matisse.internal.entity.e_2.b().p.c(context, context.getResources()
                .getDimensionPixelSize(e_2.b), g_3,
                (ImageView) view.findViewById(g.a), album.c());
    }
}
