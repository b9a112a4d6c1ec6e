/*
 * Runs the subscription flow between the store billing client, the subscription server, remote
 * config and analytics. At construction it starts two long-running chains. One sends every
 * purchase that needs acknowledgement to the server and only then acknowledges it. The other
 * throttles SKU queries and remembers the last queried SkuDetails, which later attributes
 * cancellations and billing errors. Product lists come from remote config and are filled in with
 * store SkuDetails. Most public Rx methods subscribe on the io scheduler and deliver on the ui
 * scheduler.
 */
package com.norravan.vpn.domain.interactors

import android.util.Base64
import androidx.lifecycle.Lifecycle
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.norravan.vpn.data.entities.AppsFlyerConversion
import com.norravan.vpn.data.entities.Optional
import com.norravan.vpn.data.entities.billing.BillingError
import com.norravan.vpn.data.entities.billing.CancelledByUser
import com.norravan.vpn.data.entities.billing.ExistingPurchase
import com.norravan.vpn.data.entities.firebase.Product
import com.norravan.vpn.data.entities.firebase.toPeriod
import com.norravan.vpn.data.entities.subscription.Subscription
import com.norravan.vpn.data.entities.subscription.SubscriptionRequest
import com.norravan.vpn.data.entities.user.DeviceInfo
import com.norravan.vpn.domain.repositories.analytics.IAnalyticsRepository
import com.norravan.vpn.domain.repositories.appsflyer.IAppsFlyerRepository
import com.norravan.vpn.domain.repositories.billing.IBillingRepository
import com.norravan.vpn.domain.repositories.device.IDeviceInfoRepository
import com.norravan.vpn.domain.repositories.remote_config.IFirebaseRemoteConfigRepository
import com.norravan.vpn.domain.repositories.subscription.ISubscriptionRepository
import com.norravan.vpn.domain.rx.ISchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * The lifecycle goes only to CompositeInteractor, which receives every internal subscription
 * through connect().
 */
class SubscriptionInteractor(
    lifecycle: Lifecycle,
    private val billingRepository: IBillingRepository,
    private val subscriptionRepository: ISubscriptionRepository,
    private val remoteConfigRepository: IFirebaseRemoteConfigRepository,
    private val appsflyerRepository: IAppsFlyerRepository,
    private val deviceInfoRepository: IDeviceInfoRepository,
    private val analyticsRepository: IAnalyticsRepository,
    private val schedulerProvider: ISchedulerProvider
) : CompositeInteractor(lifecycle) {

    /**
     * A PublishSubject keeps no past values, so a SKU only reaches the query chain after
     * subscribeQuerySubscription has subscribed to it in init.
     */
    private val subscriptionQuerySubscription = PublishSubject.create<String>()
    /**
     * This stays null until the first SKU query succeeds, and subscribeBillingError logs nothing
     * while it is null.
     */
    private var lastIntendedSkuDetails: SkuDetails? = null

    /**
     * Both fields are declared above this block, so they are initialized before the subscriptions
     * that use them start.
     */
    init {
        subscribePurchaseNeedAcknowledgement()
        subscribeQuerySubscription()
    }

    /**
     * Premium means the server returned a subscription at all, whatever its status.
     */
    fun getIsPremium(): Single<Boolean> = getSubscription()
        .map { it.isNotEmpty() }

    fun getSubscription(): Single<Optional<Subscription>> = subscriptionRepository.getSubscription()
        .doAfterSuccess { Timber.d("subscription: ${it.value}") }
        .doAfterSuccess {
            // With no subscription, the purchase status is sent as an empty string.
            analyticsRepository.setIsPremium(it.value != null)
            analyticsRepository.setPurchaseStatus(it.value?.status ?: "")
        }
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())

    /**
     * Only an ExistingPurchase is registered with the server, and it is not acknowledged here. Any
     * other purchase info gives an empty Optional rather than an error.
     */
    fun restoreSubscription(): Single<Optional<Subscription>> {
        return billingRepository.getPurchase()
            .flatMap { purchaseInfo -> if (purchaseInfo is ExistingPurchase) registerPurchase(purchaseInfo.purchase).map { Optional(it) } else Single.just(Optional<Subscription>(null)) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun createOnBoardingTrial(): Completable = subscriptionRepository.createOnBoardingTrial()
        .ignoreElement()
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())

    fun subscribePurchaseSubscriptionTrialOrExpired(): Observable<Optional<Subscription>> {
        return subscriptionRepository.subscribePurchaseSubscriptionTrialOrExpired()
            .doAfterNext {
                analyticsRepository.setIsPremium(it.value != null)
                analyticsRepository.setPurchaseStatus(it.value?.status ?: "")
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Every billing status is checked for cancellation logging, but only BillingError instances go
     * downstream, so CancelledByUser never reaches subscribers.
     */
    fun subscribeBillingError(): Observable<BillingError> {
        return billingRepository.subscribeBillingStatusUpdates()
            .doOnNext { billingStatus ->
                lastIntendedSkuDetails?.run {
                    when (billingStatus) {
                        is CancelledByUser -> analyticsRepository.logPurchaseCancelled(this, "cancelled by user")
                        is BillingError -> {
                            // Errors outside a purchase are passed on but not logged as cancelled
                            // purchases.
                            if (billingStatus.isPurchase) {
                                analyticsRepository.logPurchaseCancelled(
                                    this, billingStatus.message
                                )
                            }
                        }
                    }
                }
            }
            .filter { it is BillingError }
            .map { it as BillingError }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * The call returns at once. The result shows only as state in lastIntendedSkuDetails and in an
     * analytics event.
     */
    fun querySubscription(sku: String) {
        subscriptionQuerySubscription.onNext(sku)
    }

    /**
     * throttleFirst passes the first SKU in each one-second window. For SKUs sent at 0 ms, 400 ms
     * and 1200 ms, only the first and third are queried.
     */
    private fun subscribeQuerySubscription() {
        subscriptionQuerySubscription
            .throttleFirst(1, TimeUnit.SECONDS)
            .flatMap { sku ->
                billingRepository.querySubscription(sku).toObservable()
                    .doAfterNext {
                        // This is set before the intent is logged, so a later cancellation refers
                        // to the SKU just queried.
                        lastIntendedSkuDetails = it
                        analyticsRepository.logPurchaseIntended(it)
                    }
            }
            .ignoreElements()
            .subscribe({}, {})
            .connect()
    }

    private fun subscribePurchaseNeedAcknowledgement() {
        billingRepository.subscribePurchaseNeedAcknowledgement()
            .subscribe { purchase -> sendPurchaseToServer(purchase) }
            .connect()
    }

    /**
     * Acknowledgement runs only after the server accepts the purchase. If registration fails,
     * acknowledgePurchase is never called and the error is only logged.
     */
    private fun sendPurchaseToServer(purchase: Purchase) {
        registerPurchase(purchase)
            .flatMap { subscription ->
                billingRepository.acknowledgePurchase(purchase.purchaseToken)
                    .andThen(Single.just(subscription))
            }
            .subscribe({}, { Timber.e(it) })
            .connect()
    }

    /**
     * zip waits for both the AppsFlyer conversion and the device info. If either fails, the whole
     * Single fails and no request is sent.
     */
    private fun registerPurchase(purchase: Purchase): Single<Subscription> {
        return Single.zip(
            appsflyerRepository.getAppsFlyerConversion(),
            deviceInfoRepository.getDeviceInfo(),
            BiFunction<AppsFlyerConversion, DeviceInfo, SubscriptionRequest>
            { afConversion, deviceInfo ->
                val receipt = Base64.encodeToString(purchase.originalJson.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
                // This purchase analytics event is started separately, before the server request,
                // so it is sent even if registration later fails.
                logPurchased(purchase.sku, receipt)
                SubscriptionRequest(receipt,
                    deviceInfo.appsflyerId,
                    deviceInfo.advertiserId,
                    deviceInfo.firebaseAppInstanceId,
                    deviceInfo.regionCode,
                    afConversion)
            }
        ).flatMap { subscriptionRequest ->
            subscriptionRepository.createSubscription(subscriptionRequest)
        }
    }

    /**
     * If the store returns an empty list, first() throws, and the empty error handler drops the
     * event without logging it.
     */
    private fun logPurchased(sku: String, receipt: String) {
        billingRepository.getSkuDetails(listOf(sku))
            .map { skuDetailsList -> skuDetailsList.first() }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ skuDetails -> analyticsRepository.logPurchased(skuDetails, receipt) }, {})
            .connect()
    }

    /**
     * The default identifier must match a product in remote config. Otherwise the chain fails
     * before any store query.
     */
    fun getDefaultProduct(): Single<Product> {
        return remoteConfigRepository.getSubscriptionRemoteConfig()
            .map { subscriptionRemoteConfig -> subscriptionRemoteConfig.products.firstOrNull { it.identifier == subscriptionRemoteConfig.defaultProductIdentifier } }
            .flatMap { product ->
                billingRepository.getSkuDetails(listOf(product!!.sku))
                    .map { skuDetails ->
                        skuDetails.firstOrNull { it.sku == product.sku }
                            ?.also { skuDetail -> product.fillWithSkuDetails(skuDetail) }
                        // The product is returned even when the store has no matching SKU, keeping
                        // only its remote-config fields.
                        product
                    }
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * All products are requested from the store in one getSkuDetails call, then matched back to
     * products by SKU.
     */
    fun getProducts(): Single<List<Product>> {
        return remoteConfigRepository.getSubscriptionRemoteConfig()
            .map { subscriptionRemoteConfig ->
                subscriptionRemoteConfig.products
                    .also {
                        // The product with the default identifier is marked as selected by
                        // default, or else the first product. An empty list marks nothing.
                        it.firstOrNull { it.identifier == subscriptionRemoteConfig.defaultProductIdentifier }
                            ?.run { selectedByDefault = true }
                            ?: it.firstOrNull()?.run { selectedByDefault = true }
                    }
            }
            .flatMap { products ->
                billingRepository.getSkuDetails(products.map { it.sku })
                    .map { skuDetails ->
                        products.forEach { product ->
                            skuDetails.firstOrNull { it.sku == product.sku }
                                ?.also { skuDetail -> product.fillWithSkuDetails(skuDetail) }
                        }
                        // The same Product objects are returned, changed in place by
                        // fillWithSkuDetails.
                        products
                    }
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * The receiver is changed in place. For example, a store title "Monthly (Some App)" becomes
     * "Monthly".
     */
    private fun Product.fillWithSkuDetails(skuDetails: SkuDetails) {
        // Keep only the part of the store title before the first "("
        title = skuDetails.title.substringBefore("(").trim()
        description = skuDetails.description
        price = skuDetails.price
        trialPeriod = skuDetails.freeTrialPeriod.toPeriod()
        subscriptionPeriod = skuDetails.subscriptionPeriod.toPeriod()
    }
}
