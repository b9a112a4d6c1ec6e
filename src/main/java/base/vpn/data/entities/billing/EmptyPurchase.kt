/*
 * PurchaseInfo variant that carries no purchase, the counterpart of ExistingPurchase.
 */
package base.vpn.data.entities.billing

class EmptyPurchase : PurchaseInfo()
