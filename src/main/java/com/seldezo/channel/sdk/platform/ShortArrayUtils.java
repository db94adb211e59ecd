package com.seldezo.channel.sdk.platform;

/**
 * Helper methods for short arrays.
 */
public class ShortArrayUtils {

    /**
     * Returns a copy of the specified array, with elements in the specified range.
     * @param values Array of shorts to copy.
     * @param offset Offset to the first element to copy.
     * @param count Number of elements to copy.
     * @return The copy of values in range [offset, offset + count), or an empty array if the range is invalid.
     */
    public static short[] copyRange(short[] values, int offset, int count) {
        // An invalid range yields an empty array instead of an exception. For example, length 10,
        // offset 8 and count 3 give an empty copy.
        if ((offset < 0) || (count < 0) || (offset + count > values.length)) {
            return ShortAllocator.allocate(0);
        }
        short[] result = ShortAllocator.allocate(count);
        System.arraycopy(values, offset, result, 0, count);
        return result;
    }

}
