/*
 * Abstract billing outcome extended by EmptyPurchase and ExistingPurchase, which is not itself
 * sealed.
 */
package base.vpn.data.entities.billing

abstract class PurchaseInfo : BillingStatus()
