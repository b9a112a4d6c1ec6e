/*
 * Sealed root of the billing outcomes in this package: errors, cancellation, purchase info and
 * unsupported subscriptions.
 */
package com.norravan.vpn.data.entities.billing

sealed class BillingStatus()
