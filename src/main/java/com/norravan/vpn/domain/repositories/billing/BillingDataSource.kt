/*
 * Declares the Rx-based billing contract: a single current purchase state, streams of purchases
 * still needing handling and of billing status, subscription SKU lookups, and a token-based call
 * that BillingRepository implements by acknowledging the purchase.
 */
package com.norravan.vpn.domain.repositories.billing

import base.vpn.data.entities.billing.BillingStatus
import base.vpn.data.entities.billing.PurchaseDetails
import base.vpn.data.entities.billing.PurchaseInfo
import com.android.billingclient.api.SkuDetails
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface BillingDataSource {

	fun getPurchaseInfo(): Single<PurchaseInfo>

	fun getPurchaseNeededStream(): Observable<PurchaseDetails>

	fun getBillingStatusStream(): Observable<BillingStatus>

	fun querySkuDetails(sku: List<String>): Single<List<SkuDetails>>

	fun querySubscriptionDetails(sku: String): Single<SkuDetails>

	fun consumePurchase(purchaseToken: String): Completable

}
