/*
 * Known string values for Subscription type and status, under JVM class SubscriptionKt.
 */
@file:JvmName("SubscriptionKt")

package com.norravan.vpn.data.entities.subscription

const val TYPE_SUBSCRIPTION = "SUBSCRIPTION"
const val TYPE_ONBOARDING_TRIAL = "ONBOARDING_TRIAL"

const val STATUS_BILLING_RETRY = "BILLING_RETRY"
