/*
 * Finds which segment of an okio SegmentedByteString holds a byte position, using okio internals
 * exposed by the suppressed visibility checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package util.utf8

import okio.SegmentedByteString

fun IntArray.binarySearch(value: Int, fromIndex: Int, toIndex: Int): Int {
    var left = fromIndex
    var right = toIndex - 1
    while (left <= right) {
        val mid = (left + right) ushr 1
        val midVal = this[mid]
        if (midVal < value) {
            left = mid + 1
        } else if (midVal > value) {
            right = mid - 1
        } else {
            return mid
        }
    }
    // not found: -(insertion point) - 1
    return -left - 1
}

internal fun SegmentedByteString.segment(pos: Int): Int {
    // Directory entries are cumulative segment end offsets. With directory [3,7], pos 2 searches 3
    // and finds index 0, while pos 3 searches 4 and misses with -2, which inv() turns into 1.
    val index = directory.binarySearch(pos + 1, 0, segments.size)
    return if (index >= 0) index else index.inv()
}
