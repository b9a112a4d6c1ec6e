/*
 * Describes a purchasable product whose identifier, localized JSON texts and monthly divider come
 * from the constructor. Price, periods, display strings, title and default selection are mutable
 * fields declared outside the constructor, so data-class equality, hashing and copy ignore them.
 */
package com.norravan.vpn.data.entities.firebase

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class Product(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("purchaseButtonTitle")
    val purchaseButtonTitle: JsonObject?,
    @SerializedName("promotionalText")
    val promotionalText: JsonObject?,
    @SerializedName("monthlyDivider")
    val monthlyDivider: Int?
) {
    var description: String? = null
    var price: String = ""
    var trialPeriod: Pair<Int, Period> = Pair(0, Period.UNKNOWN)
    var subscriptionPeriod: Pair<Int, Period> = Pair(0, Period.UNKNOWN)
    var purchaseButtonTitleString: String? = null
    var promotionalTextString: String? = null
    var selectedByDefault: Boolean = false
    var title: String? = null

    /**
     * Lowercased with a fixed English locale, so the result does not depend on the device locale.
     */
    val sku: String get() = identifier.lowercase(Locale.ENGLISH)
}
