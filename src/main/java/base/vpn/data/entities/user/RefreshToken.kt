/*
 * Pairs a required AccessToken with a Subscription that may be null, each under its annotated JSON
 * key.
 */
package base.vpn.data.entities.user

import base.vpn.data.entities.subscription.Subscription
import com.google.gson.annotations.SerializedName

data class RefreshToken(
        @SerializedName("subscription") val subscription: Subscription?,
        @SerializedName("accessToken") val accessToken: AccessToken
)
