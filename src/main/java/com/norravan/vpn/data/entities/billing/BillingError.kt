/*
 * Billing status that carries a failure message; isPurchase is false unless the caller sets it.
 */
package com.norravan.vpn.data.entities.billing

class BillingError(val message: String, val isPurchase : Boolean = false) : BillingStatus()
