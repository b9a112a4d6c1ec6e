/*
 * Selects the ProductView child whose adaptyProduct equals the given product and deselects every
 * other ProductView. Children of other types are skipped.
 */
package com.norravan.vpn.ui.view

import android.widget.LinearLayout
import androidx.core.view.children
import base.vpn.data.entities.subscription.AdaptyProduct

fun LinearLayout.updateSelection(product: AdaptyProduct) {
    children.forEach { view ->
        (view as? ProductView)?.let { productView ->
            productView.isSelected = productView.adaptyProduct == product
        }
    }
}
