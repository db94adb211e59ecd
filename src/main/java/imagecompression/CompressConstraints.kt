/*
 * Adds a CompressConstraint to a ConstraintList, with defaults of 612x816, JPEG and quality 80.
 */
package imagecompression

import android.graphics.Bitmap

fun ConstraintList.addCompression(
        width:Int = 612, height: Int = 816,
        format:Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG, quality:Int = 80
) {
    addConstraint(CompressConstraint(width, height, format, quality))
}
