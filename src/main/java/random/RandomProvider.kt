package random

import kotlin.random.c_2
import randomsource.DefaultRandomSource
import suppression.ThrowableSuppressor

open class RandomProvider : ThrowableSuppressor() {
    override fun defaultRandom(): c_2 {
        return DefaultRandomSource()
    }
}
