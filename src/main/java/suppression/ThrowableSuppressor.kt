package suppression

/**
 * Throwable.addSuppressed throws IllegalArgumentException when exception is the same object as
 * cause.
 */
open class ThrowableSuppressor : throwable.BaseThrowableSuppressor() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
