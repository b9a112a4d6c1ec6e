/*
 * Retrofit calls that create, read and patch the user record. Both write calls send DeviceInfo as
 * the body.
 */
package base.vpn.data.network.api

import base.vpn.data.entities.ApiResponse
import base.vpn.data.entities.user.CreateUser
import base.vpn.data.entities.user.DeviceInfo
import base.vpn.data.entities.user.User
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

    @GET("users/{userId}")
    fun getUser(@Path("userId") userId: String): Single<ApiResponse<User>>

    /**
     * Returns Completable, so only success or failure reaches the caller and any response body is
     * discarded.
     */
    @PATCH("users/{userId}")
    fun updateUser(@Path("userId") userId: String, @Body deviceInfo: DeviceInfo): Completable
}
