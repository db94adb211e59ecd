/*
 * Adapts optional tap lambdas to GestureDetector callbacks, returning false when a lambda is
 * absent.
 */
package gesture

import android.view.GestureDetector
import android.view.MotionEvent

class GestureListener(private val onSingleTapListener: ((MotionEvent) -> Boolean)?, private val onDoubleTapListener: ((MotionEvent) -> Boolean)?) : GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(event: MotionEvent): Boolean {
        return onDoubleTapListener?.invoke(event) ?: false
    }

    /**
     * Fires only once the detector has ruled out a double tap.
     */
    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        return onSingleTapListener?.invoke(event) ?: false
    }

}
