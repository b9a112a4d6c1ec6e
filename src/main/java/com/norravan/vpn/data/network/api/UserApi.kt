/*
 * Creates a user from DeviceInfo, patches a user's DeviceInfo by id, and reads a user by id. The
 * PATCH returns a Completable, so no response body is parsed; only the create and read calls yield
 * ApiResponse data, and the read call is deprecated.
 */
package com.norravan.vpn.data.network.api

import com.norravan.vpn.data.entities.ApiResponse
import com.norravan.vpn.data.entities.user.CreateUser
import com.norravan.vpn.data.entities.user.DeviceInfo
import com.norravan.vpn.data.entities.user.User
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface UserApi {

    @POST("users")
    fun createUser(@Body deviceInfo: DeviceInfo): Single<ApiResponse<CreateUser>>

    @PATCH("users/{userId}")
    fun updateUser(@Path("userId") id: String, @Body deviceInfo: DeviceInfo): Completable

    @GET("users/{userId}")
    @Deprecated("no reason to use it as we may take user info on refresh token update")
    fun getUser(@Path("userId") id: String): Single<ApiResponse<User>>
}
