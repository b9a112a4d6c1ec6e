/*
 * Holds a user's subscription record as Gson reads it. It gives the plan, the expiry date and
 * device counts, and keeps type and status as raw strings.
 */
package com.norravan.vpn.data.entities.subscription

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * status is the only nullable field. The known type and status values are declared as constants in
 * the same package.
 */
data class Subscription(

    @SerializedName("id")
    val id: String,

    @SerializedName("productId")
    val productId: String,

    @SerializedName("expiresAt")
    val expiresAt: Date,

    @SerializedName("type")
    val type: String,

    @SerializedName("status")
    val status: String?,

    @SerializedName("deviceLimit")
    val deviceLimit: Int,

    @SerializedName("devicesLinked")
    val devicesLinked: Int,
)
