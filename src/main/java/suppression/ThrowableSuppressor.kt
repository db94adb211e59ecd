/*
 * Records the second throwable as suppressed by the first, using Throwable.addSuppressed.
 */
package suppression

open class ThrowableSuppressor : app.throwable.ThrowableSuppressor() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
