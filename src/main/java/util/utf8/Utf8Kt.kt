@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package util.utf8

import okio.Buffer
import okio.ByteString

/**
 * Returns the UTF-16 char index of the code point at `codePointCount` in the UTF-8 bytes of `this`.
 */
internal fun ByteArray.countUtf8Chars(codePointCount: Int): Int {
    // Example: for "aé" (61 C3 A9), a codePointCount of 1 gives 1 and 2 gives 2. A 4-byte sequence
    // followed by 'a' with a codePointCount of 1 gives 2.
    return countValidUtf8Chars(this, codePointCount)
}

/**
 * Walks the UTF-8 [bytes] and returns the number of UTF-16 chars that precede the code point at
 * [codePointCount]. Returns -1 if a malformed sequence, a control character (other than CR and LF)
 * or U+FFFD comes first. If [bytes] ends earlier, the char count of the whole input is returned.
 */
private fun countValidUtf8Chars(bytes: ByteArray, codePointCount: Int): Int {
    // codePointIndex counts UTF-16 chars and totalCodePoints counts code points.
    var codePointIndex = 0
    var byteIndex = 0
    var totalCodePoints = 0
    val limit = bytes.size

    sequence@ while (byteIndex < limit) {

        // Byte.toInt() sign-extends, so ASCII is 0 or more and every lead or continuation byte is
        // negative.
        val b0 = bytes[byteIndex].toInt()
        // character is ASCII
        if (b0 >= 0) {
            var codePoint = b0
            var codePointByteCount = 1

            // The target is checked before validation, so a bad code point at or after the target
            // never causes -1.
            if (totalCodePoints == codePointCount) {
                // got enough code points
                return codePointIndex
            }
            //check for control character or replacement character
            if (codePoint.isControlCharacter() || codePoint == REPLACEMENT_CHARACTER) {
                return -1
            }

            totalCodePoints++
            codePointIndex += if (codePoint < 0x10000) 1 else 2
            byteIndex += codePointByteCount

            // Fast path over an ASCII run. It leaves on the first negative byte so the multibyte
            // branches can handle it.
            loop@ while (byteIndex < limit) {
                val b0 = bytes[byteIndex]
                // start of a multibyte sequence
                if (b0 < 0) break@loop

                codePoint = b0.toInt()
                codePointByteCount = 1

                if (totalCodePoints == codePointCount) {
                    return codePointIndex
                }

                if (codePoint.isControlCharacter() || codePoint == REPLACEMENT_CHARACTER) {
                    return -1
                }

                totalCodePoints++
                codePointIndex += if (codePoint < 0x10000) 1 else 2
                byteIndex += codePointByteCount
            }
        }
        //multibyte sequence
        else {
            //2 bytes
            when {
                // The sign-extended byte shifted right by 5 equals -2 only for the prefix 110. For
                // example, 0xC3 is -61, and -61 shr 5 gives -2.
                b0 shr 5 == -0x2 -> {
                    // Truncated, malformed or overlong sequences are only an error if the target
                    // has not been reached yet.
                    if (limit <= byteIndex + 1) {
                        return if (totalCodePoints == codePointCount) {
                            // got enough code points
                            codePointIndex
                        } else {
                            -1
                        }
                    }
                    val b1 = bytes[byteIndex + 1].toInt()
                    if (b1 and 0xc0 != 0x80) {
                        return if (totalCodePoints == codePointCount) {
                            // got enough code points
                            codePointIndex
                        } else {
                            -1
                        }
                    }
                    // The sign-extended high bits and the 110/10 prefixes cancel under xor. For
                    // example, C3 A9 gives 0xE9.
                    val codePoint = b1 xor 0xf80 xor (b0 shl 6)

                    // Values below 0x80 are overlong encodings.
                    if (codePoint < 0x80) {
                        return if (totalCodePoints == codePointCount) {
                            // got enough code points
                            codePointIndex
                        } else {
                            -1
                        }
                    }
                    if (totalCodePoints == codePointCount) {
                        return codePointIndex
                    }
                    //check for control character or replacement character
                    if (codePoint.isControlCharacter() || codePoint == REPLACEMENT_CHARACTER) {
                        return -1
                    }
                    totalCodePoints++
                    codePointIndex += if (codePoint < 0x10000) 1 else 2
                    byteIndex += 2
                }
                //3 bytes
                b0 shr 4 == -0x2 -> {
                    if (limit <= byteIndex + 2) {
                        return if (totalCodePoints == codePointCount) {
                            // got enough code points
                            codePointIndex
                        } else {
                            -1
                        }
                    }
                    val b1 = bytes[byteIndex + 1].toInt()
                    if (b1 and 0xc0 != 0x80) {
                        return if (totalCodePoints == codePointCount) {
                            // got enough code points
                            codePointIndex
                        } else {
                            -1
                        }
                    }
                    val b2 = bytes[byteIndex + 2].toInt()
                    if (b2 and 0xc0 != 0x80) {
                        return if (totalCodePoints == codePointCount) {
                            // got enough code points
                            codePointIndex
                        } else {
                            -1
                        }
                    }
                    // For example, E2 82 AC gives 0x20AC.
                    val codePoint = b2 xor -0x01e080 xor (b1 shl 6) xor (b0 shl 12)

                    // Values below 0x800 are overlong encodings.
                    if (codePoint < 0x800) {
                        return if (totalCodePoints == codePointCount) {
                            // got enough code points
                            codePointIndex
                        } else {
                            -1
                        }
                    }
                    // Encoded surrogates are not valid UTF-8.
                    if (codePoint in 0xd800..0xdfff) {
                        return if (totalCodePoints == codePointCount) {
                            // got enough code points
                            codePointIndex
                        } else {
                            -1
                        }
                    }
                    if (totalCodePoints == codePointCount) {
                        return codePointIndex
                    }
                    //check for control character or replacement character
                    if (codePoint.isControlCharacter() || codePoint == REPLACEMENT_CHARACTER) {
                        return -1
                    }
                    totalCodePoints++
                    codePointIndex += if (codePoint < 0x10000) 1 else 2
                    byteIndex += 3
                }
                // 4 bytes
                b0 shr 3 == -0x2 -> {
                    if (limit <= byteIndex + 3) {
                        return if (totalCodePoints == codePointCount) {
                            // got enough code points
                            codePointIndex
                        } else {
                            -1
                        }
                    }
                    val b1 = bytes[byteIndex + 1].toInt()
                    if (b1 and 0xc0 != 0x80) {
                        return if (totalCodePoints == codePointCount) {
                            // got enough code points
                            codePointIndex
                        } else {
                            -1
                        }
                    }
                    val b2 = bytes[byteIndex + 2].toInt()
                    if (b2 and 0xc0 != 0x80) {
                        return if (totalCodePoints == codePointCount) {
                            // got enough code points
                            codePointIndex
                        } else {
                            -1
                        }
                    }
                    val b3 = bytes[byteIndex + 3].toInt()

                    if (b3 and 0xc0 != 0x80) {
                        return if (totalCodePoints == codePointCount) {
                            // got enough code points
                            codePointIndex
                        } else {
                            -1
                        }
                    }
                    // Values outside 0x10000..0x10ffff are rejected below, so this branch always
                    // adds 2 UTF-16 chars.
                    val codePoint = b3 xor 0x381f80 xor (b2 shl 6) xor (b1 shl 12) xor (b0 shl 18)

                    if (codePoint > 0x10ffff) {
                        return if (totalCodePoints == codePointCount) {
                            // got enough code points
                            codePointIndex
                        } else {
                            -1
                        }
                    }
                    if (codePoint in 0xd800..0xdfff) {
                        return if (totalCodePoints == codePointCount) {
                            // got enough code points
                            codePointIndex
                        } else {
                            -1
                        }
                    }
                    if (codePoint < 0x10000) {
                        return if (totalCodePoints == codePointCount) {
                            // got enough code points
                            codePointIndex
                        } else {
                            -1
                        }
                    }
                    if (totalCodePoints == codePointCount) {
                        return codePointIndex
                    }

                    //check for control character or replacement character
                    if (codePoint.isControlCharacter() || codePoint == REPLACEMENT_CHARACTER) {
                        return -1
                    }
                    totalCodePoints++
                    codePointIndex += if (codePoint < 0x10000) 1 else 2
                    byteIndex += 4
                }

                else -> {
                    // Stray continuation bytes and lead bytes 0xF8 or higher land here.
                    return if (totalCodePoints == codePointCount) {
                        // got enough code points
                        codePointIndex
                    } else {
                        -1
                    } // invalid utf byte
                }
            }
        }

    }

    // The input ran out first. A codePointCount beyond the input, or a negative one, yields the
    // full UTF-16 length.
    return codePointIndex
}

/** True for ISO control characters other than line feed and carriage return. */
private fun Int.isControlCharacter(): Boolean =
    this != '\n'.toInt() && this != '\r'.toInt() && (this in 0..31 || this in 127..159)

/**
 * Any U+FFFD before the target makes the result -1.
 */
private const val REPLACEMENT_CHARACTER = 0xfffd


/** Returns the value of the hex digit **this**; throws for any other character. */
internal fun Char.parseHexDigit(): Int {
    return when {
        // Char minus Char is an Int, so 'c' gives 12.
        this in '0'..'9' -> this - '0'
        this in 'a'..'f' -> this - 'a' + 10
        this in 'A'..'F' -> this - 'A' + 10
        else -> {
            throw IllegalArgumentException("Unexpected hex digit: " + this)
        }
    }
}

/** Writes `byteCount` bytes of **this**, starting from `index`, to `buffer`. */
internal fun ByteString.commonWrite(buffer: Buffer, index: Int, byteCount: Int) {
    buffer.write(this.data, index, byteCount)
}

/**
 * Lowercase only. A nibble value indexes directly, so HEX_DIGITS[10] is 'a'.
 */
val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
