/*
 * Holds what an image viewer needs to show a list of items of any type T: the items and the loader
 * that displays them, styling, overlay views, the current page and switches for user interaction.
 */
package app.imageviewer

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.stfalcon.imageviewer.loader.ImageLoader
import viewer.ImageOverlay
import viewer.ImageShape

class ImageViewerState<T>(
        val images: List<T>,
        val imageLoader: ImageLoader<T>
) {

    var backgroundColor: Int = Color.BLACK
    /**
     * Four zero-filled entries; only this class can replace the array, but callers can still
     * change its contents.
     */
    var margins = IntArray(4)
        private set
    var shape: ImageShape? = null
        private set
    var overlay: ImageOverlay? = null
        private set
    var indicatorView: View? = null
        private set
    var currentPosition = 0
    var pageCount = 0
        private set

    var imageView: ImageView? = null
    var showIndicator = true
    var showControls = true
    var clickable = true

}
