// Stand-in for Matisse's SelectionCreator: the picker's options, then its start for a result.
package com.zhihu.matisse;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {
    private final Fragment fragment;
    private final SelectionSpec spec = SelectionSpec.getCleanInstance();

    SelectionCreator(Fragment fragment, Set<MimeType> mimeTypes) {
        this.fragment = fragment;
        spec.mimeTypes = mimeTypes;
    }

    /** The system picker keeps its own theme, grid and orientation. */
    public SelectionCreator theme(int themeId) { return this; }
    public SelectionCreator gridExpectedSize(int size) { return this; }
    public SelectionCreator restrictOrientation(int orientation) { return this; }

    public SelectionCreator countable(boolean countable) { spec.countable = countable; return this; }
    /**
     * The library rejects a value below one with IllegalArgumentException, but this stub stores
     * any value. Anything below two only turns off EXTRA_ALLOW_MULTIPLE in forResult.
     */
    public SelectionCreator maxSelectable(int maxSelectable) { spec.maxSelectable = maxSelectable; return this; }
    public SelectionCreator thumbnailScale(float scale) { spec.thumbnailScale = scale; return this; }
    public SelectionCreator imageEngine(ImageEngine engine) { spec.imageEngine = engine; return this; }
    public SelectionCreator showPreview(boolean showPreview) { spec.showPreview = showPreview; return this; }

    /** The result comes to the fragment's onActivityResult; Matisse.obtainResult reads it. */
    public void forResult(int requestCode) {
        List<String> types = new ArrayList<>();
        boolean images = true;
        for (MimeType type : spec.mimeTypes) {
            types.add(type.mimeTypeName);
            images &= type.mimeTypeName.startsWith("image/");
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(images ? "image/*" : "*/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]))
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, spec.maxSelectable > 1);
        fragment.startActivityForResult(intent, requestCode);
    }
}
