/*
 * Token pair read from JSON, where accessToken is required and refreshToken may be null.
 */
package base.vpn.data.entities.user

import com.google.gson.annotations.SerializedName

data class AccessToken(
        @SerializedName("accessToken") val accessToken: String,
        @SerializedName("refreshToken") val refreshToken: String?
)
