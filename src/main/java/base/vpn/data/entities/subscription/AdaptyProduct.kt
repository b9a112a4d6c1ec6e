/*
 * Pairs an SDK paywall product with its footer button text and optional accent text.
 */
package base.vpn.data.entities.subscription

import base.vpn.data.entities.LocalizableString
import com.adapty.models.AdaptyPaywallProduct

data class AdaptyProduct(
    val product: AdaptyPaywallProduct,
    val footerButtonText: LocalizableString,
    val accentText: LocalizableString? = null
)
