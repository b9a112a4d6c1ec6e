/*
 * Retrofit call that posts a RefreshTokenRequest for the user in the path. It emits the wrapped
 * RefreshToken once as a Single, or emits an error.
 */
package base.vpn.data.network.api

import base.vpn.data.entities.ApiResponse
import base.vpn.data.entities.user.RefreshToken
import base.vpn.data.entities.user.RefreshTokenRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface RefreshTokenApi {
    @POST("users/{userId}/refresh-access-token")
    fun refreshToken(
        @Path("userId") userId: String,
        @Body request: RefreshTokenRequest
    ): Single<ApiResponse<RefreshToken>>
}
