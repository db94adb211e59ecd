package viewer

/** A view laid over the images in the image viewer (ImageViewerState.overlay). */
interface ImageOverlay
