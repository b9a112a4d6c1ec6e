/*
 * Exception that Gson can build from JSON code, message and stack keys; the message also goes to
 * RuntimeException.
 */
package base.vpn.data.entities

import com.google.gson.annotations.SerializedName

class ApiException(
    @SerializedName("code") val code: Int?,
    @SerializedName("message") override val message: String?,
    @SerializedName("stack") val stack: String?,
) : RuntimeException(message)
