/*
 * Sealed root of billing outcomes, whose direct subclasses must share this package and module.
 */
package base.vpn.data.entities.billing

sealed class BillingStatus
