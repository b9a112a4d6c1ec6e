/*
 * A touch listener that passes every event to a GestureDetector and turns fast flings into one of
 * four swipe callbacks. Subclasses override only the directions they need, and the others do
 * nothing. The axis with the larger movement decides the direction, and both the distance and the
 * speed along that axis must pass their thresholds.
 */
package com.norravan.vpn.ui.view

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

abstract class OnSwipeListener(context: Context) : View.OnTouchListener {
    private val gestureDetector: GestureDetector =
        GestureDetector(context, GestureListener())

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * This is the distance in pixels between the fling's first and last events, and the speed
         * in pixels per second; both must be strictly exceeded.
         */
        private val SWIPE_THRESHOLD = 100
        private val SWIPE_VELOCITY_THRESHOLD = 100
        /**
         * Returning true for the down event makes onTouch report it as handled, so the view keeps
         * receiving the move and up events that make up a fling.
         */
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
            val diffY: Float = e2.y - e1.y
            val diffX: Float = e2.x - e1.x
            // Example: dx 150 and dy 40 is horizontal, and with velocityX 300 it calls
            // onSwipeRight. When |dx| equals |dy|, the vertical branch is checked instead.
            if (abs(diffX) > abs(diffY)) {
                if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffX > 0) {
                        onSwipeRight()
                    } else {
                        onSwipeLeft()
                    }
                }
            } else if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                if (diffY > 0) {
                    onSwipeBottom()
                } else {
                    onSwipeTop()
                }
            }
            // Returning false leaves the fling's final event unconsumed by this listener, even
            // when a swipe callback ran.
            return false
        }
    }

    open fun onSwipeRight() {}
    open fun onSwipeLeft() {}
    open fun onSwipeTop() {}
    open fun onSwipeBottom() {}
}
