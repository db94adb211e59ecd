/*
 * Overrides newRandom to return a PlatformThreadLocalRandom, an internal Kotlin class that the
 * file-level suppression lets this code reach.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package random

import kotlin.random.Random
import kotlin.random.jdk8.PlatformThreadLocalRandom
import suppression.ThrowableSuppressor

open class RandomProvider : ThrowableSuppressor() {
    override fun newRandom(): Random {
        return PlatformThreadLocalRandom()
    }
}
