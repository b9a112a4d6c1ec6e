/*
 * Turns raw touch events on a view into four swipe callbacks. onTouch passes every event to a
 * gesture detector. Its inner listener sorts each fling by dominant axis, distance and speed, then
 * calls the matching method. Subclasses must implement left and right, while up and down do
 * nothing unless overridden.
 */
package base.vpn.presentation.ui.view

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

abstract class SwipeTouchListener(context: Context) : View.OnTouchListener {

    private val gestureDetector: GestureDetector

    init {
        gestureDetector = GestureDetector(context, SwipeGestureListener())
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // The detector's result becomes the return value, which tells the view whether this event
        // was consumed.
        return gestureDetector.onTouchEvent(event)
    }

    open fun onSwipeUp() {}
    open fun onSwipeDown() {}
    abstract fun onSwipeLeft()
    abstract fun onSwipeRight()

    private inner class SwipeGestureListener : GestureDetector.SimpleOnGestureListener() {
        // Both thresholds are raw values: pixels of travel and pixels per second of fling speed,
        // not scaled for screen density.
        private val minDistance = 100
        private val minVelocity = 100

        // Returning true here lets the detector keep tracking the gesture, so that it reports the
        // later fling.
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // The platform passes no first event when the gesture began outside this view.
            if (e1 == null) return false
            val dY = e2.y - e1.y
            val dX = e2.x - e1.x
            // The larger offset picks the axis, and equal offsets count as vertical. For example,
            // dX -150, dY 40 and velocityX -800 pass both thresholds and call onSwipeLeft.
            if (Math.abs(dX) > Math.abs(dY)) {
                if (Math.abs(dX) > minDistance && Math.abs(velocityX) > minVelocity) {
                    if (dX > 0) {
                        onSwipeRight()
                    } else {
                        onSwipeLeft()
                    }
                }
            } else {
                if (Math.abs(dY) > minDistance && Math.abs(velocityY) > minVelocity) {
                    if (dY > 0) {
                        onSwipeDown()
                    } else {
                        onSwipeUp()
                    }
                }
            }
            // Returns false whether or not a callback ran.
            return false
        }
    }
}
