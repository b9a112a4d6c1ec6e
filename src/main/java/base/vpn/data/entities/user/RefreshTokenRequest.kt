/*
 * Single-field JSON body that carries a refresh token string under the key refreshToken.
 */
package base.vpn.data.entities.user

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
        @SerializedName("refreshToken") val refreshToken: String
)
