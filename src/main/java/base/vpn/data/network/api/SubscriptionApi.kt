/*
 * Retrofit calls for the current user's subscription, each emitting ApiResponse<Subscription> once
 * as a Single.
 */
package base.vpn.data.network.api

import base.vpn.data.entities.ApiResponse
import base.vpn.data.entities.subscription.Subscription
import base.vpn.data.entities.subscription.SubscriptionRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SubscriptionApi {

    /**
     * Despite the name, this posts the SubscriptionRequest to the verify endpoint.
     */
    @POST("subscriptions/verify")
    fun createSubscription(
        @Body request: SubscriptionRequest
    ): Single<ApiResponse<Subscription>>

    @GET("subscriptions/me")
    fun getSubscription(): Single<ApiResponse<Subscription>>

    /**
     * Sends a POST with no request body.
     */
    @POST("subscriptions/onboarding-trial")
    fun createOnBoardingTrial(): Single<ApiResponse<Subscription>>

}
