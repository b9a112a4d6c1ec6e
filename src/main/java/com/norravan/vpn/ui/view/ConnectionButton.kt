/*
 * A composite connect/disconnect button that shows a VPN connection state. The host pushes state
 * through setConnectionState and elapsed time through updateConnectionTime, and it receives taps
 * through onConnectOrDisconnectClick. updateViewByState turns each state change into background
 * cross-fades plus a chain of animations. Each step starts the next from its end callback: icon in
 * or out, three dots spreading or converging, then an endless bouncing loop while connecting. The
 * state and lastState fields pick which chain runs, and dotsBouncingAnimator tracks the running
 * loop so later transitions and detaching can cancel it.
 */
package com.norravan.vpn.ui.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.util.dpToPx
import app.util.setThrottledClickListener

import base.vpn.data.entities.VpnState

import com.norravan.vpn.R
import com.norravan.vpn.databinding.ViewConnectionButtonBinding

import com.norravan.vpn.utils.flip

class ConnectionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    /**
     * Receives true when tapped while DISCONNECTED (connect) and false while CONNECTED
     * (disconnect); taps in any other state invoke nothing.
     */
    var onConnectOrDisconnectClick: ((checked: Boolean) -> Unit)? = null

    /**
     * Passing this as the parent attaches the inflated views directly to this layout.
     */
    private val binding = ViewConnectionButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The state before the latest change; updateViewByState uses it to choose between transition
     * chains, e.g. CONNECTING→CONNECTED animates but DISCONNECTED→CONNECTED snaps.
     */
    private var lastState: VpnState = VpnState.DISCONNECTED
    private var state: VpnState = VpnState.DISCONNECTED

    private var rotationAnimator: ValueAnimator? = null
    /**
     * The running infinite dot-bounce set, or null when none runs; onAttachedToWindow restarts the
     * loop only when this is null.
     */
    private var dotsBouncingAnimator: Animator? = null

    init {

        setThrottledClickListener {
            if (state == VpnState.CONNECTED) onConnectOrDisconnectClick?.invoke(false)
            else if (state == VpnState.DISCONNECTED) onConnectOrDisconnectClick?.invoke(true)
        }

        // Renders the initial DISCONNECTED look instantly, since no earlier state exists to
        // animate from.
        updateViewByState(animate = false)
    }

    /**
     * If the drawable cannot be loaded the background is left unchanged. Otherwise the current
     * background, which may already be a TransitionDrawable from an earlier call, becomes the
     * bottom layer and the new drawable fades in over 800 ms.
     */
    private fun replaceBackgroundSmoothly(view: View, @DrawableRes newBgResId: Int) {
        val context = view.context
        val newDrawable = ContextCompat.getDrawable(context, newBgResId) ?: return
        if (view.background == null) view.background = newDrawable
        else TransitionDrawable(arrayOf(view.background, newDrawable)).apply {
            isCrossFadeEnabled = true
            view.background = this
            startTransition(800)
        }
    }

    private fun updateViewByState(animate: Boolean = true) {
        when (state) {
            VpnState.CONNECTING -> {

                replaceBackgroundSmoothly(
                    binding.statusBackgroundShadow,
                    R.drawable.ic_round_status_background_connecting
                )
                replaceBackgroundSmoothly(
                    binding.statusBackground,
                    R.drawable.ic_round_status_background_connecting_inner
                )

                if (animate) {
                    // Chain from DISCONNECTED: the disconnected icon shrinks and rotates away, the
                    // dots spread out, then the bounce loop starts.
                    if (lastState == VpnState.DISCONNECTED) {
                        animateDisconnectedIcon(show = false) {
                            animateBouncing(show = false) {
                                animateBouncingLoop()
                            }
                        }
                    } else animateConnectIcon(show = true, onEnd = {
                        animateBouncing(show = false) {
                            animateBouncingLoop()
                        }
                    })
                    binding.tvStatus.flip {
                        binding.tvStatus?.setText(R.string.connecting)
                    }
                } else {
                    // Non-animated path jumps straight to the final connecting layout: icons
                    // hidden, three dots visible and bouncing.
                    binding.ivDisconnectedIcon.setVisibility(GONE)
                    binding.ivConnectedIcon.visibility = GONE
                    binding.ivDotStart.visibility = VISIBLE
                    binding.ivDotCenter.visibility = VISIBLE
                    binding.ivDotEnd.visibility = VISIBLE
                    animateBouncingLoop()
                    binding.tvStatus.setText(R.string.connecting)
                }

                // Disabled while connecting, matching the click listener, which ignores CONNECTING
                // anyway.
                this.setEnabled(false)
            }

            VpnState.CONNECTED -> {

                replaceBackgroundSmoothly(
                    binding.statusBackgroundShadow,
                    R.drawable.ic_round_status_background_connected
                )
                replaceBackgroundSmoothly(
                    binding.statusBackground,
                    R.drawable.ic_round_status_background_connected_inner
                )

                // Animates only when coming from CONNECTING, because only then are dots on screen
                // to settle and converge; any other predecessor snaps to the final layout.
                if (animate && lastState == VpnState.CONNECTING) {
                    // Dots settle to rest, converge and hide, then the connected icon grows from
                    // 0.2 to full scale and fades in.
                    stopBouncingLoop(onEnd = {
                        animateBouncing(show = true) {
                            animateConnectIcon(show = false)
                        }
                    })
                    binding.tvStatus.flip {
                        binding.tvStatus?.text = context.getString(R.string.connected)
                            .plus("\n").plus(0L.formatDuration())
                    }
                } else {
                    binding.ivDisconnectedIcon.setVisibility(GONE)
                    binding.ivConnectedIcon.visibility = VISIBLE
                    // The loop is cancelled and cleared here so a later onAttachedToWindow check
                    // sees null.
                    dotsBouncingAnimator?.cancel()
                    dotsBouncingAnimator = null
                    binding.ivDotStart.visibility = GONE
                    binding.ivDotCenter.visibility = GONE
                    binding.ivDotEnd.visibility = GONE
                    binding.tvStatus.text = context.getString(R.string.connected)
                        .plus("\n").plus(0L.formatDuration())
                }

                this.setEnabled(true)
            }

            VpnState.DISCONNECTED -> {

                replaceBackgroundSmoothly(
                    binding.statusBackgroundShadow,
                    R.drawable.ic_round_status_background_disconnected
                )
                replaceBackgroundSmoothly(
                    binding.statusBackground,
                    R.drawable.ic_round_status_background_disconnected_inner
                )

                if (animate) {
                    // From CONNECTING the dots settle and converge before the disconnected icon
                    // grows and rotates back in; from CONNECTED the connected icon shrinks out
                    // first.
                    if (lastState == VpnState.CONNECTING) {
                        stopBouncingLoop(onEnd = {
                            animateBouncing(show = true) {
                                animateDisconnectedIcon(show = true)
                            }
                        })
                    } else animateConnectIcon(show = true, onEnd = { animateDisconnectedIcon(show = true) })
                    binding.tvStatus.flip {
                        binding.tvStatus?.setText(R.string.disconnected)
                    }
                } else {
                    binding.ivDisconnectedIcon.setVisibility(VISIBLE)
                    dotsBouncingAnimator?.cancel()
                    dotsBouncingAnimator = null
                    binding.ivConnectedIcon.visibility = GONE
                    binding.ivDotStart.visibility = GONE
                    binding.ivDotCenter.visibility = GONE
                    binding.ivDotEnd.visibility = GONE
                    binding.tvStatus.setText(R.string.disconnected)
                }

                this.setEnabled(true)
            }
            else -> {}
        }
    }

    /**
     * Same-state calls are ignored, so repeated updates do not restart animations or overwrite
     * lastState.
     */
    fun setConnectionState(newState: VpnState, animate: Boolean) {
        if (state != newState) {
            lastState = state
            state = newState
            updateViewByState(animate)
        }
    }

    /**
     * Ignored outside CONNECTED. Example: 3_725_000 ms shows as 01:02:05 under the connected
     * label.
     */
    fun updateConnectionTime(timeMillis: Long) {
        if (state == VpnState.CONNECTED) {
            binding.tvStatus.text = context.getString(R.string.connected)
                .plus("\n").plus(timeMillis.formatDuration())
        }
    }


    /**
     * show=false starts the outer dots 17 dp toward the centre and slides them back to 0.
     * show=true slides them 17 dp inward, then hides all three. onEnd runs after the 200 ms delay
     * plus 400 ms of movement.
     */
    private fun animateBouncing(show: Boolean, onEnd: () -> Unit) {
        val distanceX = context.dpToPx(17).toFloat()

        binding.ivDotStart.apply {
            setVisibility(VISIBLE)
            // Under isRtl the sign flips, so the start dot gets −17 dp and the end dot +17 dp
            // instead of the reverse when show is false.
            setTranslationX(if (isRtl) -if (show) 0f else distanceX else if (show) 0f else distanceX)
            translationY = 0f
        }
        binding.ivDotCenter.apply {
            setVisibility(VISIBLE)
            translationY = 0f
        }
        binding.ivDotEnd.apply {
            setVisibility(VISIBLE)
            setTranslationX(if (isRtl) if (show) 0f else distanceX else -if (show) 0f else distanceX)
            translationY = 0f
        }

        ValueAnimator.ofFloat(if (show) 0f else distanceX, if (show) distanceX else 0f).apply {
            duration = 400L
            startDelay = 200L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val translationX = it.animatedValue as Float
                // The two outer dots move by mirrored amounts, so they meet at or leave from the
                // centre dot symmetrically.
                binding.ivDotStart.setTranslationX(if (isRtl) -translationX else translationX)
                binding.ivDotEnd.setTranslationX(if (isRtl) translationX else -translationX)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    if (show) binding.ivDotStart.visibility = GONE
                    if (show) binding.ivDotCenter.visibility = GONE
                    if (show) binding.ivDotEnd.visibility = GONE
                    onEnd.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {}
            })
        }.start()
    }

    /**
     * Five keyframes split each 800 ms cycle into four equal fraction steps. The dot rests for the
     * first half, rises to 12 dp and falls back, with the interpolator applied to the whole cycle.
     * startDelay applies only to the first run, so the 0/100/200 ms offsets persist as a phase
     * wave across repeats.
     */
    private fun animateBouncingBall(view: View, startDelay: Int = 0): ValueAnimator {
        val initialTranslationY = view.translationY

        return ValueAnimator.ofInt(0, 0, 0, view.context.dpToPx(12), 0).apply {
            duration = 800L
            this.startDelay = startDelay.toLong()
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()

            addUpdateListener { animator ->
                val offset = animator.animatedValue as Int
                // Subtracting the offset moves the dot upward; initialTranslationY is 0 because
                // animateBouncingLoop resets it before building these.
                view.translationY = initialTranslationY - offset
            }
        }
    }

    private fun stopBouncingBall(view: View): ValueAnimator {
        // Its 100 ms duration and interpolator are replaced by the enclosing AnimatorSet's 200 ms
        // and its interpolator when used from stopBouncingLoop.
        return ValueAnimator.ofFloat(view.translationY, 0f).apply {
            duration = 100L
            interpolator = AccelerateInterpolator()

            addUpdateListener { animator ->
                view.translationY = animator.animatedValue as Float
            }
        }
    }

    private fun stopBouncingLoop(onEnd: () -> Unit) {
        // Cancelling first stops the loop's listeners writing translationY, so the settle
        // animation starts from wherever each dot froze mid-bounce.
        dotsBouncingAnimator?.cancel()
        dotsBouncingAnimator = null

        AnimatorSet().apply {
            playTogether(
                stopBouncingBall(binding.ivDotStart),
                stopBouncingBall(binding.ivDotCenter),
                stopBouncingBall(binding.ivDotEnd)
            )
            duration = 200L
            interpolator = AccelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    onEnd.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {}
            })
        }.start()
    }

    private fun animateBouncingLoop() {
        // Deferred end callbacks and reattachment can call this after the state moved on; the
        // guard keeps the loop from starting outside CONNECTING.
        if (state != VpnState.CONNECTING) return
        binding.ivDotStart.apply {
            visibility = VISIBLE
            translationY = 0f
        }

        binding.ivDotCenter.apply {
            visibility = VISIBLE
            translationY = 0f
        }

        binding.ivDotEnd.apply {
            visibility = VISIBLE
            translationY = 0f
        }

        // Any earlier loop is cancelled before replacement so two sets never drive the same dots.
        dotsBouncingAnimator?.cancel()
        dotsBouncingAnimator = AnimatorSet().apply {
            playTogether(
                animateBouncingBall(binding.ivDotStart, startDelay = 0),
                animateBouncingBall(binding.ivDotCenter, startDelay = 100),
                animateBouncingBall(binding.ivDotEnd, startDelay = 200)
            )
            start()
        }
    }

    /**
     * One full turn every duration milliseconds, repeating linearly; a new call cancels the
     * previous rotation before replacing it.
     */
    private fun initRotation(view: View, duration: Int) {
        rotationAnimator?.apply { cancel() }
        rotationAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            this.duration = duration.toLong()
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                view.rotation = animation.animatedValue as Float
            }
            start()
        }
    }

    // With show = true the connected icon shrinks and fades out, then is hidden
    private fun animateConnectIcon(show: Boolean, onEnd: (() -> Unit)? = null) {
        binding.ivConnectedIcon.apply {
            // The image depends on show; the cast means a drawable that is not an
            // AnimatedVectorDrawable is shown without being started.
            setImageResource(if (show) R.drawable.ic_avd_connect else R.drawable.ic_avd_connecting_to_disconnected)
            (drawable as? AnimatedVectorDrawable)?.start()
            visibility = VISIBLE
        }

        AnimatorSet().apply {
            // The 200 ms delay applies only to the outgoing case.
            if (show) startDelay = 200L
            duration = 300L
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // With show=false the icon stays visible at scale 1 and alpha 1.
                    if (show) binding.ivConnectedIcon.visibility = GONE
                    onEnd?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {}
            })
            // The set's 300 ms duration and interpolator apply to both the scale and alpha
            // animators.
            playTogether(
                ValueAnimator.ofFloat(if (show) 1f else 0.2f, if (show) 0.2f else 1f).apply {
                    addUpdateListener {
                        val scale = it.animatedValue as Float
                        binding.ivConnectedIcon.apply {
                            scaleX = scale
                            scaleY = scale
                        }
                    }
                },
                ValueAnimator.ofFloat(if (show) 1f else 0f, if (show) 0f else 1f).apply {
                    addUpdateListener {
                        val alpha = it.animatedValue as Float
                        binding.ivConnectedIcon.setAlpha(alpha)
                    }
                }
            )
        }.start()
    }

    private fun animateDisconnectedIcon(show: Boolean, onEnd: (() -> Unit)? = null) {
        // Made visible first so the hide path animates a visible icon before it is set to GONE at
        // the end.
        binding.ivDisconnectedIcon.visibility = VISIBLE

        AnimatorSet().apply {
            duration = 250L
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    if (!show) binding.ivDisconnectedIcon.visibility = GONE
                    onEnd?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {}
            })
            playTogether(
                ValueAnimator.ofFloat(if (show) 0.2f else 1f, if (show) 1f else 0.2f).apply {
                    addUpdateListener {
                        val scale = it.animatedValue as Float
                        binding.ivDisconnectedIcon.apply {
                            scaleX = scale
                            scaleY = scale
                        }
                    }
                },
                ValueAnimator.ofFloat(if (show) 90f else 0f, if (show) 0f else 90f).apply {
                    addUpdateListener {
                        val rotation = it.animatedValue as Float
                        binding.ivDisconnectedIcon.setRotation(rotation)
                    }
                }
            )
        }.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the dot loop after reattachment, because detaching cancels and clears it;
        // animateBouncingLoop still returns unless CONNECTING.
        if (dotsBouncingAnimator == null) animateBouncingLoop()
    }

    override fun onDetachedFromWindow() {
        // The loop repeats forever, so it is cancelled here rather than left running against a
        // detached view.
        dotsBouncingAnimator?.cancel()
        dotsBouncingAnimator = null
        super.onDetachedFromWindow()
    }

    companion object {

        /**
         * Integer division drops milliseconds and hours are not capped at 24: 90_000_000 ms gives
         * 25:00:00.
         */
        fun Long.formatDuration(): String {
            val totalSeconds = this / 1000
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60
            return String.format("%02d:%02d:%02d", hours, minutes, seconds)
        }
    }

}
