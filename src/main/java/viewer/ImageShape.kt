package viewer

/** The shape the image viewer clips its images to (ImageViewerState.shape). */
interface ImageShape
