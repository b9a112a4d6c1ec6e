/*
 * Generic envelope for server replies mapped by Gson: a success flag, an optional payload, and
 * error code, message and stack.
 */
package base.vpn.data.entities

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: T?,
    @SerializedName("code") val code: Int?,
    @SerializedName("message") val message: String?,
    @SerializedName("stack") val stack: String?
)
