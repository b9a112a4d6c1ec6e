/*
 * A frame layout that sizes itself to a width-to-height ratio read from XML attributes. It takes
 * the width from its measure spec and derives the height from it. Both ratios default to 1, which
 * gives a square, and a new value takes effect at the next measure pass.
 */
package com.norravan.vpn.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.norravan.vpn.R

class RatioFrameLayout : FrameLayout {
    var widthRatio : Int = 1
        set(value) {
            field = value
        }
    var heightRatio : Int = 1
        set(value) {
            field = value
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // With null attrs the defaults remain 1:1. Each attribute is read by index with the
        // current value as fallback, and recycle must come after both reads.
        val array = context.obtainStyledAttributes(attrs, R.styleable.RatioFrameLayout)
        widthRatio = array.getInteger(1, widthRatio)
        heightRatio = array.getInteger(0, heightRatio)
        array.recycle()
    }

    // The height always follows the measured width scaled by the ratio
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        View.MeasureSpec.getSize(heightMeasureSpec)
        // This is integer math: width 1080 with ratios 16 and 9 gives 9720 / 16 = 607. A
        // widthRatio of 0 throws ArithmeticException, and an incoming width of 0 gives height 0.
        val height = heightRatio * width / widthRatio
        // Both specs are forced to EXACTLY, so children are laid out in exactly width by height
        // whatever the parent asked for.
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
    }
}
