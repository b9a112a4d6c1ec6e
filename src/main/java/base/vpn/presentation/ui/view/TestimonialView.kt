/*
 * Shows a looping series of testimonials, each an author and comment string pair, coloured from
 * layout attributes. Construction applies the colours, hides the three groups and posts the first
 * cycle. Each cycle sets the text, fades and scales the person, bubble and star groups in, fades
 * them out, then schedules the next cycle. The loop therefore keeps itself going through the
 * view's message queue.
 */
package base.vpn.presentation.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import base.vpn.presentation.R
import base.vpn.presentation.databinding.ViewTestimonialBinding

import extensions.tint

class TestimonialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

    companion object {
        private val TESTIMONIALS = listOf(
            R.string.testimonial_author_1 to R.string.testimonial_comment_1,
            R.string.testimonial_author_2 to R.string.testimonial_comment_2,
            R.string.testimonial_author_3 to R.string.testimonial_comment_3
        )
    }

    /**
     * Starts at a random entry. The first cycle calls nextTestimonialIndex, so the first
     * testimonial shown is the one after this pick.
     */
    private var testimonialIndex = TESTIMONIALS.indexOf(TESTIMONIALS.random())

    private val binding: ViewTestimonialBinding =
        ViewTestimonialBinding.inflate(LayoutInflater.from(context), this)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TestimonialView)
        binding.tvTitle.setTextColor(
            a.getColor(
                R.styleable.TestimonialView_tvTitleColor,
                Color.BLACK
            )
        )
        // One star colour tints all five star icons. Any colour attribute left unset falls back to
        // black.
        val tvStarColor = a.getColor(R.styleable.TestimonialView_tvStarColor, Color.BLACK)
        binding.ivStar1.tint(tvStarColor)
        binding.ivStar2.tint(tvStarColor)
        binding.ivStar3.tint(tvStarColor)
        binding.ivStar4.tint(tvStarColor)
        binding.ivStar5.tint(tvStarColor)
        binding.tvRating.setTextColor(
            a.getColor(
                R.styleable.TestimonialView_tvRatingColor,
                Color.BLACK
            )
        )
        binding.tvComment.setTextColor(
            a.getColor(
                R.styleable.TestimonialView_tvMessageColor,
                Color.BLACK
            )
        )
        // The bubble colour tints both the comment background and its arrow, so the two read as
        // one shape.
        val tvBubbleColor = a.getColor(R.styleable.TestimonialView_tvBubbleColor, Color.BLACK)
        binding.tvComment.backgroundTintList = ColorStateList.valueOf(tvBubbleColor)
        binding.ivCommentArrow.tint(tvBubbleColor)
        val tvPersonColor = a.getColor(R.styleable.TestimonialView_tvPersonColor, Color.BLACK)
        binding.ivUser.tint(tvPersonColor)
        binding.tvUser.setTextColor(tvPersonColor)
        a.recycle()

        // The groups start invisible so that nothing shows before the first enter animation.
        binding.vgStars.alpha = 0f
        binding.vgBubble.alpha = 0f
        binding.vgPerson.alpha = 0f

        // Posting defers the first cycle until the view's message queue runs it, instead of
        // animating during construction.
        post {
            animateToNextTestimonial(nextTestimonialIndex())
        }
    }

    private fun animateEnter(view: View, duration: Long = 500, startDelay: Long = 0) {
        // Resetting the start state first means every enter runs from hidden at 95% scale,
        // wherever an earlier animation left the view.
        view.alpha = 0f
        view.scaleX = 0.95f
        view.scaleY = 0.95f
        view
            .animate()
            .setStartDelay(startDelay)
            .setDuration(duration)
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .start()
    }

    private fun animateExit(view: View, duration: Long = 500, startDelay: Long = 0) {
        view.alpha = 1f
        view.scaleX = 1f
        view.scaleY = 1f
        view
            .animate()
            .setStartDelay(startDelay)
            .setDuration(duration)
            .alpha(0f)
            .scaleX(0.95f)
            .scaleY(0.95f)
            .start()
    }

    /**
     * One cycle in milliseconds: the person enters 0–400, the bubble 250–650, the stars 500–900.
     * At 2800 the exits run in reverse order: stars 2800–3200, bubble 3050–3450, person 3300–3700.
     * The next cycle starts at 4200, after 500 ms with all groups hidden.
     */
    private fun animateToNextTestimonial(nextIndex: Int) {
        val next = TESTIMONIALS[nextIndex]
        binding.tvUser.setText(next.first)
        binding.tvComment.setText(next.second)

        animateEnter(binding.vgPerson, 400, 0)
        animateEnter(binding.vgBubble, 400, 250)
        animateEnter(binding.vgStars, 400, 500)

        postDelayed({
            animateExit(binding.vgPerson, 400, 500)
            animateExit(binding.vgBubble, 400, 250)
            animateExit(binding.vgStars, 400, 0)
        }, 2800)

        postDelayed({
            animateToNextTestimonial(nextTestimonialIndex())
        }, 4200)
    }

    private fun nextTestimonialIndex(): Int {
        // Wraps to 0 after the last entry, so with three entries index 2 goes to 0 and index 0
        // goes to 1.
        return if (testimonialIndex == TESTIMONIALS.lastIndex) {
            testimonialIndex = 0
            testimonialIndex
        } else {
            testimonialIndex++
            testimonialIndex
        }
    }
}
