// Stand-in for StfalconImageViewer's ImageLoader: the caller's way to load one image into a view.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
