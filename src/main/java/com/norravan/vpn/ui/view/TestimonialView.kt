/*
 * Cycles through a fixed list of author and comment string pairs, fading three view groups in and
 * out in a staggered order. The constructor inflates the layout, hides the groups and posts the
 * first cycle. Each cycle fills the texts, runs the entrance, schedules the exit and then
 * schedules the next cycle, so the loop keeps going without outside calls. The only state is the
 * current index.
 */
package com.norravan.vpn.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.norravan.vpn.R

/**
 * This view shows 3 testimonials coming one after another.
 */
class TestimonialView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Starts at a random position. The first testimonial shown is the one after it, because the
     * posted call advances the index before animating.
     */
    private var testimonialIndex: Int

    init {
        testimonialIndex = TESTIMONIALS.indexOf(TESTIMONIALS.random())
        LayoutInflater.from(context).inflate(R.layout.view_testimonial, this, true)
        // The groups stay hidden until the posted first cycle runs, so they don't appear at full
        // opacity before their entrance.
        findViewById<LinearLayout>(R.id.vgStars)!!.alpha = 0f
        findViewById<LinearLayout>(R.id.vgBubble)!!.alpha = 0f
        findViewById<LinearLayout>(R.id.vgPerson)!!.alpha = 0f
        post { animateToNextTestimonial(nextTestimonialIndex()) }
    }

    private fun nextTestimonialIndex(): Int {
        // Wraps around: with three entries, index 2 becomes 0, and any other index goes up by one.
        testimonialIndex = if (testimonialIndex == TESTIMONIALS.lastIndex) {
            0
        } else {
            testimonialIndex.inc()
        }
        return testimonialIndex
    }

    private fun animateToNextTestimonial(index: Int) {
        val (authRes, commentRes) = TESTIMONIALS[index]
        findViewById<TextView>(R.id.tvUser)!!.setText(authRes)
        findViewById<TextView>(R.id.tvComment)!!.setText(commentRes)
        findViewById<LinearLayout>(R.id.vgPerson)!!.animateEnter(400, 0)
        findViewById<LinearLayout>(R.id.vgBubble)!!.animateEnter(400, 250)
        findViewById<LinearLayout>(R.id.vgStars)!!.animateEnter(400, 500)
        // Each cycle runs like this: the entrances finish by 900 ms, and the exits start at 2800
        // ms in reverse order and end by 3700 ms. That leaves 500 ms empty before the next cycle
        // starts at 4200 ms.
        postDelayed({
            findViewById<LinearLayout>(R.id.vgPerson)!!.animateExit(400, 500)
            findViewById<LinearLayout>(R.id.vgBubble)!!.animateExit(400, 250)
            findViewById<LinearLayout>(R.id.vgStars)!!.animateExit(400, 0)
        }, 2800)
        postDelayed({ animateToNextTestimonial(nextTestimonialIndex()) }, 4200)
    }

    private fun View.animateExit(duration: Long = 500, startDelay: Long = 0) {
        alpha = 1f
        scaleX = 1f
        scaleY = 1f
        animate().setStartDelay(startDelay).setDuration(duration).alpha(0f).scaleX(0.95f).scaleY(0.95f).start()
    }

    private fun View.animateEnter(duration: Long = 500, startDelay: Long = 0) {
        alpha = 0f
        scaleX = 0.95f
        scaleY = 0.95f
        animate().setStartDelay(startDelay).setDuration(duration).alpha(1f).scaleX(1f).scaleY(1f).start()
    }

    companion object {
        private val TESTIMONIALS = listOf(
            R.string.testimonial_author_1 to R.string.testimonial_comment_1,
            R.string.testimonial_author_2 to R.string.testimonial_comment_2,
            R.string.testimonial_author_3 to R.string.testimonial_comment_3
        )
    }
}
