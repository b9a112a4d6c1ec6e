/*
 * Purchase-info variant that wraps a Play Billing Purchase for callers to inspect.
 */
package com.norravan.vpn.data.entities.billing

import com.android.billingclient.api.Purchase

class ExistingPurchase(val purchase: Purchase) : PurchaseInfo()
