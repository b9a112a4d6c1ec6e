/*
 * Purchase-info variant that carries no purchase object, unlike the variant that wraps one.
 */
package com.norravan.vpn.data.entities.billing

class EmptyPurchase : PurchaseInfo()
