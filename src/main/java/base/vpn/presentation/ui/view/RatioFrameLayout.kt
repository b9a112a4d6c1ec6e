/*
 * Sizes a frame so its height follows its measured width by an integer ratio. The ratio is read
 * from layout attributes at construction and applied on every measure pass.
 */
package base.vpn.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import base.vpn.presentation.R

class RatioFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    var widthRatio = 1
    var heightRatio = 1

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RatioFrameLayout)
        // Both ratios fall back to 1 when the layout leaves them out, which gives a square.
        widthRatio = a.getInteger(R.styleable.RatioFrameLayout_width_ratio, widthRatio)
        heightRatio = a.getInteger(R.styleable.RatioFrameLayout_height_ratio, heightRatio)
        a.recycle()
    }

    // Height is derived from the measured width and the configured ratio.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val heightUnused = MeasureSpec.getSize(heightMeasureSpec)
        // For example, width 300 with width_ratio 4 and height_ratio 3 gives 300*3/4 = 225, and
        // integer division drops any remainder. Both specs are then forced to EXACTLY.
        val height = width * heightRatio / widthRatio
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }
}
