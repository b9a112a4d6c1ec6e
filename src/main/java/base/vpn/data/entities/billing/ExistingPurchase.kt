/*
 * PurchaseInfo variant that wraps one PurchaseDetails record.
 */
package base.vpn.data.entities.billing

class ExistingPurchase(val purchase: PurchaseDetails) : PurchaseInfo()
