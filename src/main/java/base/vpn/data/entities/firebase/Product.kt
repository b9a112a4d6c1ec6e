/*
 * Describes a subscription product that Gson reads from JSON, plus mutable fields that other code
 * fills in later. Data-class equality, hashing and the overridden toString cover only the four
 * constructor fields, never the body vars.
 */
package base.vpn.data.entities.firebase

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
    /**
     * The English locale keeps lowercasing the same whatever the device locale is.
     */
    val sku: String
        get() = identifier.lowercase(Locale.ENGLISH)

    var selectedByDefault: Boolean = false
    var title: String? = null
    var description: String? = null
    var price: String = ""
    /**
     * This is the same fallback that toPeriod returns when parsing fails.
     */
    var trialPeriod: Pair<Int, Period> = 0 to Period.UNKNOWN
    var subscriptionPeriod: Pair<Int, Period> = 0 to Period.UNKNOWN
    var purchaseButtonTitleString: String? = null
    var promotionalTextString: String? = null

    override fun toString(): String {
        return "Product(identifier=$identifier, purchaseButtonTitle=$purchaseButtonTitle, promotionalText=$promotionalText, monthlyDivider=$monthlyDivider)"
    }
}
