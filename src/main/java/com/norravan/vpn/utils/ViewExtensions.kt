/*
 * Adds short entrance and flip animations to View. flip chains two timed halves, with a caller
 * hook at the point where the view is edge-on.
 */
package com.norravan.vpn.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * The view starts 50 px below its position at half opacity, then moves up and fades to full over
 * 200 ms.
 */
fun View.animateFromBottom() {
    alpha = 0.5F
    val initialY = this.y
    y = 50 + initialY
    this.animate().setDuration(200).alpha(1F).y(initialY).start()
}

fun View.flip(doAfterStart : (() -> Unit)? = null) {

    // Resetting the values lets a repeated call start from an unrotated, full-size view.
    rotationX = 0F
    scaleX = 1F
    scaleY = 1F

    val rotationAnimHalfOne = ValueAnimator.ofFloat(0F, 90F)
    rotationAnimHalfOne.addUpdateListener { this.rotationX = it.animatedValue as Float }

    val scaleAnimHalfOne = ValueAnimator.ofFloat(1F, 0.9F)
    scaleAnimHalfOne.addUpdateListener {
        val scaleRatio = it.animatedValue as Float
        this.scaleX = scaleRatio
        this.scaleY = scaleRatio
    }

    // Starting at 270 rather than 90 makes the second half look like the view's other face turning
    // in from edge-on toward 360.
    val rotationAnimHalfTwo = ValueAnimator.ofFloat(270F, 360F)
    rotationAnimHalfTwo.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        // Runs as the second half begins, when the view is edge-on and a change of content is
        // hidden.
        override fun onAnimationStart(animator: Animator) {
            doAfterStart?.invoke()
        }

    })
    rotationAnimHalfTwo.addUpdateListener { this.rotationX = it.animatedValue as Float }

    val scaleAnimHalfTwo = ValueAnimator.ofFloat(0.9F, 1F)
    scaleAnimHalfTwo.addUpdateListener {
        val scaleRatio = it.animatedValue as Float
        this.scaleX = scaleRatio
        this.scaleY = scaleRatio
    }

    // Each half sets rotation and scale together over 250 ms, so the whole flip takes 500 ms,
    // shrinking to 0.9 and back.
    val animSetOne = AnimatorSet().apply {
        duration = 250
        playTogether(rotationAnimHalfOne, scaleAnimHalfOne)
    }

    val animSetTwo = AnimatorSet().apply {
        duration = 250
        playTogether(rotationAnimHalfTwo, scaleAnimHalfTwo)
    }

    val animSet = AnimatorSet().apply {
        interpolator = AccelerateDecelerateInterpolator()
        playSequentially(animSetOne, animSetTwo)
    }

    animSet.start()
}
