/*
 * Lists where a photo may come from: the gallery, the camera, or both.
 */
package app.photo2

enum class PhotoSource {
    GALLERY,
    CAMERA,
    BOTH
}
