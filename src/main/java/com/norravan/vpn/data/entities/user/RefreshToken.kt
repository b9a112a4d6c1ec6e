/*
 * Pairs a new access token with a subscription, mapped by Gson.
 */
package com.norravan.vpn.data.entities.user

import com.google.gson.annotations.SerializedName
import com.norravan.vpn.data.entities.subscription.Subscription

/**
 * The subscription is nullable, so it may be absent while the token is present.
 */
data class RefreshToken(
    @SerializedName("subscription")
    val subscription: Subscription?,
    @SerializedName("accessToken")
    val accessToken: AccessToken
)
