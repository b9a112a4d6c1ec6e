/*
 * Retrofit suspend calls that redeem or preview a subscription. Both return the raw Response, so
 * callers can check the HTTP status before unwrapping ApiResponse<RedeemModel>.
 */
package base.vpn.data.network.api

import base.vpn.data.entities.ApiResponse
import base.vpn.data.entities.RedeemModel
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RedeemSubscriptionApi {

    /**
     * The body is a free-form JsonObject, so its fields are not checked at compile time.
     */
    @POST("subscriptions/stripe/redeem")
    suspend fun redeemSubscription(
        @Body body: JsonObject
    ): Response<ApiResponse<RedeemModel>>

    @GET("subscriptions/stripe/preview")
    suspend fun previewSubscription(
        @Query("redeemToken") redeemToken: String
    ): Response<ApiResponse<RedeemModel>>
}
