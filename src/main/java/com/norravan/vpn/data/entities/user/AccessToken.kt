/*
 * Holds a Gson-mapped access token and a refresh token that may be null.
 */
package com.norravan.vpn.data.entities.user

import com.google.gson.annotations.SerializedName

data class AccessToken(
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("refreshToken")
    val refreshToken: String?
)
