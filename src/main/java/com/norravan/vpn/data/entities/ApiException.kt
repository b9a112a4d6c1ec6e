/*
 * Exception carrying the server's error code, message and stack, filled by Gson from a reply.
 */
package com.norravan.vpn.data.entities

import com.google.gson.annotations.SerializedName

class ApiException(
    @SerializedName("code")
    val code: Int?,

    @SerializedName("message")
    override val message: String?,

    @SerializedName("stack")
    val stack: String?
) : RuntimeException(message)
