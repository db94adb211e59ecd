/*
 * Implements a compressor Constraint that decodes the image downsampled toward the given width and
 * height, applies the file's rotation, and writes the result back over the same file in the given
 * format and quality. satisfy does the single pass and sets the compressed flag, which isSatisfied
 * then reports.
 */
package imagecompression

import android.graphics.Bitmap

import id.zelory.compressor.decodeSampledBitmapFromFile
import id.zelory.compressor.determineImageRotation
import id.zelory.compressor.overWrite
import id.zelory.compressor.constraint.Constraint

import java.io.File

class CompressConstraint(
        private val width: Int,
        private val height: Int,
        private val format: Bitmap.CompressFormat,
        private val quality: Int
) : Constraint {

    /**
     * Only satisfy sets this, and nothing resets it, so each instance compresses in one pass and
     * then stays satisfied.
     */
    private var compressed = false

    override fun satisfy(imageFile: File): File {
        val sampledBitmap = decodeSampledBitmapFromFile(imageFile, width, height)
        val rotatedBitmap = determineImageRotation(imageFile, sampledBitmap)

        // The rotated bitmap replaces the contents of imageFile, and the File returned by
        // overWrite is passed back as the result.
        val compressImage = overWrite(imageFile, rotatedBitmap, format, quality)
        compressed = true
        return compressImage
    }

    /**
     * Ignores imageFile: once satisfy has run on this instance, this returns true for every file.
     */
    override fun isSatisfied(imageFile: File): Boolean {
        return compressed
    }
}
