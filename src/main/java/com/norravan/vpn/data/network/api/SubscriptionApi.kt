/*
 * Reads the current subscription, POSTs a SubscriptionRequest to the verify path, and starts an
 * onboarding trial with a bodyless POST. All three calls answer with a Subscription wrapped in
 * ApiResponse and delivered as an RxJava Single.
 */
package com.norravan.vpn.data.network.api

import com.norravan.vpn.data.entities.ApiResponse
import com.norravan.vpn.data.entities.subscription.Subscription
import com.norravan.vpn.data.entities.subscription.SubscriptionRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SubscriptionApi {

    @GET("subscriptions/me")
    fun getSubscription(): Single<ApiResponse<Subscription>>

    @POST("subscriptions/verify")
    fun createSubscription(@Body request: SubscriptionRequest): Single<ApiResponse<Subscription>>

    @POST("subscriptions/onboarding-trial")
    fun createOnBoardingTrial(): Single<ApiResponse<Subscription>>
}
