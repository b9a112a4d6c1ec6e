/*
 * Requests a new access token for one user by POSTing a RefreshTokenRequest under that user's
 * path. ApiFactory serves it through a client without TokenInterceptor.
 */
package com.norravan.vpn.data.network.api

import com.norravan.vpn.data.entities.ApiResponse
import com.norravan.vpn.data.entities.user.RefreshToken
import base.vpn.data.entities.user.RefreshTokenRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface RefreshTokenApi {

    @POST("users/{userId}/refresh-access-token")
    fun refreshToken(
        @Path("userId") userId: String,
        @Body request: RefreshTokenRequest,
    ): Single<ApiResponse<RefreshToken>>

}
