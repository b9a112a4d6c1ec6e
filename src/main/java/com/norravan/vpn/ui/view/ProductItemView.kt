/*
 * Card that shows a product's title, description and promotional text. It tells single taps apart
 * from double taps. setProduct stores the product identifier as the view tag. It also installs a
 * gesture detector that calls onProductClick or onProductDoubleClick with that product. Callbacks
 * are read at tap time, so they can be assigned before or after setProduct.
 */
package com.norravan.vpn.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat
import base.vpn.data.entities.firebase.Product
import com.norravan.vpn.databinding.ViewProductBinding

class ProductItemView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = ViewProductBinding.inflate(LayoutInflater.from(context), this, true)

    var onProductClick: ((Product) -> Unit)? = null
        set(value) {
            field = value
        }

    var onProductDoubleClick: ((Product) -> Unit)? = null
        set(value) {
            field = value
        }

    fun setProduct(product: Product) {
        with(binding) {
            // The identifier tag lets callers find this card among its siblings, for example with
            // findViewWithTag.
            tag = product.identifier
            tvName.text = product.title
            tvDescription.text = product.description
            tvLabel.text = product.promotionalTextString

            // A new detector and touch listener replace the old ones on each setProduct call, so
            // taps always report the latest product.
            val gestureDetector = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
                // Fires only after the double-tap timeout passes without a second tap, so a double
                // tap never also counts as a single click.
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    onProductClick?.invoke(product)
                    return true
                }

                override fun onDoubleTap(e: MotionEvent): Boolean {
                    onProductDoubleClick?.invoke(product)
                    return true
                }
            })
            // The view is made clickable and the detector's result is returned for each touch
            // event, so the view keeps getting the follow-up events that tap detection needs.
            isClickable = true
            setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
        }
    }
}
