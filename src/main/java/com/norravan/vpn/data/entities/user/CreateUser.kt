/*
 * Groups a user, its tokens and a server list into one Gson-mapped object.
 */
package com.norravan.vpn.data.entities.user

import com.google.gson.annotations.SerializedName
import com.norravan.vpn.data.entities.server.Server

/**
 * All three fields are declared non-null.
 */
data class CreateUser(
    @SerializedName("user")
    val user: User,
    @SerializedName("accessToken")
    val accessToken: AccessToken,
    @SerializedName("servers")
    val servers: List<Server>
)
