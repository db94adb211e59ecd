package imagecompression

import android.graphics.Bitmap

import id.zelory.compressor.decodeSampledBitmapFromFile
import id.zelory.compressor.determineImageRotation
import id.zelory.compressor.overWrite

import java.io.File

class CompressConstraint(
        private val width: Int,
        private val height: Int,
        private val format: Bitmap.CompressFormat,
        private val quality: Int
) : Constraint {

    private var compressed = false

    override fun compress(imageFile: File): File {
        // Decodes a downsampled bitmap sized for width and height, then rotates it from the file's
        // metadata.
        val sampledBitmap = decodeSampledBitmapFromFile(imageFile, width, height)
        val rotatedBitmap = determineImageRotation(imageFile, sampledBitmap)

        val compressImage = overWrite(imageFile, rotatedBitmap, format, quality)
        compressed = true
        return compressImage
    }

    /**
     * Ignores imageFile: once compress has run on this instance, this returns true for every file.
     */
    override fun isCompressed(imageFile: File): Boolean {
        return compressed
    }
}
