/*
 * Single string attribute keyed "purchaseStatus", derived from the class name.
 */
package base.vpn.data.entities.analytics

class PurchaseStatus(value: String) : Attribute(value)
