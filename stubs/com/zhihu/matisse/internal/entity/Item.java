// Stand-in for Matisse's Item: one media store row of the picker's grid, or its capture cell.
package com.zhihu.matisse.internal.entity;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class Item {
    public static final long ITEM_ID_CAPTURE = -1;

    private final long id;
    private final Uri uri;

    private Item(long id) {
        this.id = id;
        // Every item gets a Files-table Uri here, while the library picks the Images or Video
        // table by MIME type.
        uri = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id);
    }

    public static Item valueOf(Cursor cursor) {
        return new Item(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)));
    }

    public boolean isCapture() { return id == ITEM_ID_CAPTURE; }

    public Uri getContentUri() { return uri; }

    @Override
    public boolean equals(Object other) { return other instanceof Item && ((Item) other).id == id; }

    @Override
    public int hashCode() { return Long.hashCode(id); }
}
