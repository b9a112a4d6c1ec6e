/*
 * Generic envelope Gson fills from a server reply; data holds the payload, while code, message and
 * stack describe failures.
 */
package com.norravan.vpn.data.entities

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: T,

    @SerializedName("code")
    val code: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("stack")
    val stack: String?
)
