// Stand-in for Matisse's SelectionSpec: the options of the current pick, set by SelectionCreator.
package com.zhihu.matisse.internal.entity;

import com.bumptech.glide.Glide;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

public final class SelectionSpec {
    private static SelectionSpec instance = new SelectionSpec();

    public Set<MimeType> mimeTypes = MimeType.ofImage();
    public boolean countable, showPreview = true;
    public int maxSelectable = 1;
    public float thumbnailScale = 0.5f;
    public ImageEngine imageEngine = (context, resize, placeholder, imageView, uri) ->
            Glide.with(context).load(uri).placeholder(placeholder).override(resize).centerCrop().into(imageView);

    public static SelectionSpec getInstance() {
        return instance;
    }

    /** Starts a new pick with the default options. */
    public static SelectionSpec getCleanInstance() {
        return instance = new SelectionSpec();
    }
}
