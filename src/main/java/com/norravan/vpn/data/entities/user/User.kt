/*
 * Describes a user account as Gson maps it: id, active flag, language, version and timestamps.
 */
package com.norravan.vpn.data.entities.user

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * createdAt and updatedAt are java.util.Date, so Gson must parse their JSON values into dates.
 */
data class User(
    @SerializedName("id")
    val id: String,
    @SerializedName("isActive")
    val isActive: Boolean,
    @SerializedName("language")
    val language: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("createdAt")
    val createdAt: Date,
    @SerializedName("updatedAt")
    val updatedAt: Date
)
