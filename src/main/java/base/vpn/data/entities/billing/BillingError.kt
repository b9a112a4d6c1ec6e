/*
 * Billing failure outcome with a message, where isPurchase defaults to false.
 */
package base.vpn.data.entities.billing

class BillingError(val message: String, val isPurchase: Boolean = false) : BillingStatus()
