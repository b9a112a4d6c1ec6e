/*
 * Renders one purchasable product as a row with a name, a description and an optional label, and
 * reports taps with the bound AdaptyProduct. The two setProduct overloads fill the same views from
 * either a remote-config Product or an AdaptyProduct. Only the AdaptyProduct overload records
 * adaptyProduct and installs the click listener, and updateSelection compares rows by that field.
 */
package com.norravan.vpn.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.util.PeriodFormatter
import base.vpn.data.entities.firebase.Product
import base.vpn.data.entities.subscription.AdaptyProduct
import com.norravan.vpn.databinding.ViewProductBinding

class ProductView : FrameLayout {
    // Only inflated by the two-argument constructor
    private var _binding: ViewProductBinding? = null
    /**
     * Throws if read before the binding has been inflated.
     */
    private val binding get() = _binding!!

    lateinit var adaptyProduct: AdaptyProduct

    var onProductClick: ((AdaptyProduct) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        _binding = ViewProductBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    fun setProduct(product: Product) {
        binding.run {
            // tag resolves to the ProductView's own tag, not a binding field, so the row itself
            // carries the product identifier.
            tag = product.identifier

            tvName.text = product.title
            tvDescription.text = product.description
            tvLabel.text = product.promotionalTextString
        }
    }

    fun setProduct(product: AdaptyProduct) {
        binding.run {
            adaptyProduct = product

            tag = product.product.vendorProductId

            tvName.text = PeriodFormatter.format(product.product.localizedSubscriptionPeriod)
            tvDescription.text = product.product.localizedPrice

            val accentText = product.accentText
            // The label is shown only when the localized accent text is neither null nor empty.
            // Its text is assigned either way, so a null accent clears any old text.
            if (accentText?.localizedString(context).isNullOrEmpty()) {
                tvLabel.visibility = GONE
            } else {
                tvLabel.visibility = VISIBLE
            }
            tvLabel.text = product.accentText?.localizedString(context)

            setOnClickListener {
                onProductClick?.invoke(product)
            }
        }
    }
}
