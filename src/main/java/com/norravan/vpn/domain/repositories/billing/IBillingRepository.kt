/*
 * Contract for billing: looking up SKU details, reading and acknowledging purchases, and streaming
 * purchases that still need acknowledgement along with billing status changes.
 */
package com.norravan.vpn.domain.repositories.billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import base.vpn.data.entities.billing.BillingStatus
import base.vpn.data.entities.billing.PurchaseInfo
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface IBillingRepository {

    fun getSkuDetails(sku: List<String>): Single<List<SkuDetails>>

    /**
     * Resolves a single SKU to its details, whereas getSkuDetails takes a list.
     */
    fun querySubscription(sku: String): Single<SkuDetails>

    fun getPurchase(): Single<PurchaseInfo>

    fun acknowledgePurchase(purchaseToken: String): Completable

    fun subscribePurchaseNeedAcknowledgement(): Observable<Purchase>

    fun subscribeBillingStatusUpdates(): Observable<BillingStatus>
}
