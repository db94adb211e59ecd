/*
 * Adds one throwable to another's suppressed list through a Throwable method found by reflection,
 * and does nothing where the runtime lacks that method. Both members are open, so a subclass can
 * replace either the suppression step or the Random it returns.
 */
package app.throwable

import java.lang.reflect.Method
import kotlin.random.Random

open class ThrowableSuppressor {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressionMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun newRandom(): Random = Random.Default

    // Throwable methods found by reflection; null when the runtime does not have them.
    private object SuppressionMethods {
        @JvmField
        val addSuppressedMethod: Method?

        @JvmField
        val getSuppressedMethod: Method?

        init {
            // This lookup runs once, on the first access to the object.
            val throwableMethods = Throwable::class.java.methods

            addSuppressedMethod =
                throwableMethods.firstOrNull {
                    it.name == "addSuppressed" &&
                        it.parameterTypes.singleOrNull() == Throwable::class.java
                }

            // Matched by name only, unlike addSuppressed, which also checks for a single Throwable
            // parameter.
            getSuppressedMethod =
                throwableMethods.firstOrNull { it.name == "getSuppressed" }
        }
    }
}
