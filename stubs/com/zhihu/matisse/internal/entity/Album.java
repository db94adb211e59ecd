// Stand-in for Matisse's Album: one media bucket row, its name, item count and cover.
package com.zhihu.matisse.internal.entity;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class Album {
    private final String displayName;
    private final long count;
    private final Uri coverUri;

    private Album(String displayName, long count, Uri coverUri) {
        this.displayName = displayName;
        this.count = count;
        this.coverUri = coverUri;
    }

    /** Reads the bucket's name and its "count" and "uri" (cover) columns. */
    public static Album valueOf(Cursor cursor) {
        String cover = cursor.getString(cursor.getColumnIndexOrThrow("uri"));
        return new Album(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)),
                cursor.getLong(cursor.getColumnIndexOrThrow("count")), cover == null ? null : Uri.parse(cover));
    }

    public String getDisplayName(Context context) { return displayName; }

    public long getCount() { return count; }

    public Uri getCoverUri() { return coverUri; }
}
