/*
 * Billing status variant with no data, kept separate from errors and from user cancellation.
 */
package com.norravan.vpn.data.entities.billing

class SubscriptionNotSupported : BillingStatus()
