/*
 * Bundles a user, their AccessToken pair and a server list, each read from its annotated JSON key.
 */
package base.vpn.data.entities.user

import base.vpn.data.entities.server.Server
import com.google.gson.annotations.SerializedName

data class CreateUser(
        @SerializedName("user") val user: User,
        @SerializedName("accessToken") val accessToken: AccessToken,
        @SerializedName("servers") val servers: List<Server>
)
