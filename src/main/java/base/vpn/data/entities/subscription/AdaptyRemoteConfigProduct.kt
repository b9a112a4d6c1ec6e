/*
 * Names a product by id with its footer button text and optional accent text, which defaults to
 * null.
 */
package base.vpn.data.entities.subscription

import base.vpn.data.entities.LocalizableString

data class AdaptyRemoteConfigProduct(
    val productId: String,
    val footerButtonText: LocalizableString,
    val accentText: LocalizableString? = null
)
