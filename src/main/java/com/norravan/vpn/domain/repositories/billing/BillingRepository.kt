/*
 * Wraps the Play BillingClient in Rx types. The client connects when the supplied lifecycle is
 * created and disconnects when it is destroyed. After each successful connection or purchase
 * update, queryPurchases reads the first subscription purchase, caches it in purchaseInfo and
 * publishes it on the status subject. Unacknowledged purchases also go to a purchase-needed
 * subject. Callers read the cached state through getPurchaseInfo, which waits for the first query
 * when nothing is cached yet. Failures from every call are both returned as Rx errors and pushed
 * to the billing status stream. Disconnections trigger delayed reconnects that are posted to the
 * main looper.
 */
package com.norravan.vpn.domain.repositories.billing

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import base.vpn.data.entities.billing.BillingError
import base.vpn.data.entities.billing.BillingStatus
import base.vpn.data.entities.billing.CancelledByUser
import base.vpn.data.entities.billing.EmptyPurchase
import base.vpn.data.entities.billing.ExistingPurchase
import base.vpn.data.entities.billing.PurchaseDetails
import base.vpn.data.entities.billing.PurchaseInfo
import base.vpn.data.entities.billing.SubscriptionNotSupported
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import logging.Logger
import app.ui.ActivityProvider
import java.util.concurrent.TimeUnit

class BillingRepository(
	lifecycle: Lifecycle,
	context: Context,
	private val activityProvider: ActivityProvider
) : BillingDataSource, PurchasesUpdatedListener, BillingClientStateListener {

	@Volatile
	private var purchaseInfo: PurchaseInfo? = null

	/**
	 * PublishSubject keeps nothing, so subscribers miss items emitted before they subscribed.
	 */
	private val purchaseNeededSubject = PublishSubject.create<PurchaseDetails>()

	private val billingStatusSubject = PublishSubject.create<BillingStatus>()

	/**
	 * Connection details
	 */
	private var retryDelayMillis: Long = 1000

	/**
	 * Billing client
	 */
	private val billingClient: BillingClient = BillingClient.newBuilder(context)
		.setListener(this)
		.enablePendingPurchases()
		.build()

	/**
	 * When the client is not ready, a connection is started and the purchase query waits for
	 * onBillingSetupFinished. When the client is already ready, purchases are queried at once.
	 */
	init {
		lifecycle.addObserver(object : DefaultLifecycleObserver {
			override fun onCreate(owner: LifecycleOwner) {
				if (!reconnectIfDisconnected()) {
					queryPurchases()
				}
			}

			override fun onDestroy(owner: LifecycleOwner) {
				endConnectionIfConnected()
			}
		})
	}

	override fun getPurchaseInfo(): Single<PurchaseInfo> {
		return if (purchaseInfo != null) {
			// Reads the volatile field a second time for the value it emits.
			Single.just(purchaseInfo!!)
		} else {
			waitForPurchaseInfo()
		}
	}

	override fun getPurchaseNeededStream(): Observable<PurchaseDetails> {
		// An item is emitted only after one second with no newer item. For example, two purchases
		// published 300 ms apart yield only the second.
		return purchaseNeededSubject.debounce (1, TimeUnit.SECONDS)
	}

	override fun getBillingStatusStream(): Observable<BillingStatus> {
		return billingStatusSubject
	}

	override fun querySkuDetails(sku: List<String>): Single<List<SkuDetails>> {
		// The query runs at subscription time, once per subscriber, and always asks for
		// subscription (SUBS) SKUs.
		return Single.create { emitter ->
			val params: SkuDetailsParams = SkuDetailsParams.newBuilder()
				.setSkusList(sku)
				.setType(BillingClient.SkuType.SUBS)
				.build()
			billingClient.querySkuDetailsAsync(
				params
			) { billingResult: BillingResult,
				skuDetailsList: List<SkuDetails>? ->
				Logger.info("querySkuDetailsAsync: " + billingResult.responseCode)
				when (billingResult.responseCode) {
					BillingClient.BillingResponseCode.OK -> {
						// A successful response with a null or empty list is treated as an error.
						if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
							emitter.onSuccess(skuDetailsList)
						} else {
							val message = "SkuDetails are empty"
							billingStatusSubject.onNext(BillingError(message))
							emitter.onError(RuntimeException(message))
						}
					}
					BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
						// A reconnect is started, but this request still fails, so the caller must
						// subscribe again.
						reconnectIfDisconnected()
						emitter.onError(RuntimeException("Restart connection service"))
					}
					BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
						val message = billingResult.debugMessage
						billingStatusSubject.onNext(BillingError(message))
						emitter.onError(RuntimeException("Billing unavailable"))
					}
					else -> {
						val message = billingResult.debugMessage
						billingStatusSubject.onNext(BillingError(message))
						emitter.onError(RuntimeException("Some error happened"))
					}
				}
			}
		}
	}

	override fun querySubscriptionDetails(sku: String): Single<SkuDetails> {
		Logger.info("querySubscription: $sku")
		// Only the first returned SkuDetails is used. The Single succeeds once the billing flow
		// has been launched, not once the purchase is done; the purchase result arrives through
		// onPurchasesUpdated.
		return querySkuDetails(listOf(sku))
			.flatMap({ skuDetailsList: List<SkuDetails> ->
				val skuDetails: SkuDetails = skuDetailsList.first()
				return@flatMap createLaunchCompletable(skuDetails).andThen(Single.just(skuDetails))
			})
	}

	override fun consumePurchase(purchaseToken: String): Completable {
		// Acknowledges the purchase with the given token and completes only on an OK response. Any
		// other response is also published as a BillingError.
		return Completable.create { emitter: CompletableEmitter ->
			val ackPurchaseResult: AcknowledgePurchaseParams =
				AcknowledgePurchaseParams.newBuilder()
					.setPurchaseToken(purchaseToken)
					.build()
			billingClient.acknowledgePurchase(ackPurchaseResult) { billingResult: BillingResult ->
				if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
					emitter.onComplete()
				} else {
					val errorMessage = billingResult.debugMessage
					billingStatusSubject.onNext(BillingError(errorMessage))
					emitter.onError(RuntimeException("Some error happened"))
				}
			}
		}
	}

	/**
	 * The purchase list comes from the client's synchronous queryPurchases call. Subscription
	 * support is checked after that call, and an unsupported result takes precedence over any
	 * purchases returned.
	 */
	private fun queryPurchases() {
		Logger.info("queryPurchases")
		val result: Purchase.PurchasesResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
		val subscriptionSupported = isSubscriptionSupported()
		if (!subscriptionSupported) {
			Logger.info("subscription is not supported")
			purchaseInfo = EmptyPurchase()
			billingStatusSubject.onNext(SubscriptionNotSupported())
			return
		}
		val purchases = result.purchasesList
		if (purchases.isNullOrEmpty()) {
			Logger.info("no purchases yet")
			purchaseInfo = EmptyPurchase()
			billingStatusSubject.onNext(purchaseInfo!!)
			return
		}
		// Only the first purchase is considered, even if the list holds more.
		val purchase: Purchase = purchases.first()
		val purchaseDetails = purchase.toPurchaseDetails()
		Logger.info("send purchase to subscription: $purchaseDetails")
		purchaseInfo = ExistingPurchase(purchaseDetails)
		billingStatusSubject.onNext(purchaseInfo!!)
		// Unacknowledged purchases are also sent to subscribers of getPurchaseNeededStream, which
		// debounces them.
		if (!purchaseDetails.isAcknowledged) {
			Logger.info("purchase need some acknowledge...")
			purchaseNeededSubject.onNext(purchaseDetails)
		}
	}

	private fun scheduleReconnect() {
		// Disconnected. Start a back-off and reconnect strategy.
		mainHandler.postDelayed({ reconnectOnDelay() }, retryDelayMillis)
		retryDelayMillis = Math.min(retryDelayMillis * 2, 1000L)
	}

	private fun reconnectOnDelay() {
		billingClient.startConnection(this)
	}

	private fun Purchase.toPurchaseDetails(): PurchaseDetails {
		return PurchaseDetails(
			skus = this.skus,
			purchaseToken = this.purchaseToken,
			originalJson = this.originalJson,
			isAcknowledged = this.isAcknowledged
		)
	}

	/**
	 * Polls purchaseInfo every 100 ms on the subscribing thread until queryPurchases sets it.
	 * Interruptions are swallowed and polling continues, and the elapsed time is logged.
	 */
	private fun waitForPurchaseInfo(): Single<PurchaseInfo> {
		return Single.create { emitter ->
			val moment = System.currentTimeMillis()
			Logger.info("wait for income subscription")
			do {
				try {
					Thread.sleep(100)
				} catch (ignored: InterruptedException) { }
			} while (purchaseInfo == null)
			Logger.info(
				"subscription received in " +
						(System.currentTimeMillis() - moment) + " ms"
			)
			emitter.onSuccess(purchaseInfo!!)
		}
	}

	/**
	 * Returns true only when it had to start a connection. In that case the caller's follow-up
	 * work waits for onBillingSetupFinished.
	 */
	private fun reconnectIfDisconnected(): Boolean {
		return if (!billingClient.isReady) {
			billingClient.startConnection(this)
			true
		} else {
			false
		}
	}

	private fun endConnectionIfConnected() {
		if (billingClient.isReady) {
			billingClient.endConnection()
		}
	}

	/**
	 * Returns true only for an OK response. After a disconnect it starts a reconnect and returns
	 * false, so queryPurchases then reports SubscriptionNotSupported. Other responses are also
	 * published as a BillingError.
	 */
	private fun isSubscriptionSupported():Boolean {
		val billingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
		when (billingResult.responseCode) {
			BillingClient.BillingResponseCode.OK -> {
				return true
			}
			BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
				reconnectIfDisconnected()
			}
			else -> {
				val message = billingResult.debugMessage
				billingStatusSubject.onNext(
					BillingError(
						message = message
					)
				)
			}
		}
		return false
	}

	private fun createLaunchCompletable(skuDetails: SkuDetails): Completable {
		// Fails when activityProvider has no current activity. Otherwise it completes right after
		// launchBillingFlow returns, without inspecting that call's result.
		return Completable.create { emitter: CompletableEmitter ->
			val billingFlowParams: BillingFlowParams = BillingFlowParams.newBuilder()
				.setSkuDetails(skuDetails)
				.build()
			val currentActivity = activityProvider.activity
			Logger.info(
				"activity is: " +
						currentActivity?.javaClass?.simpleName
			)
			if (currentActivity == null) {
				emitter.onError(RuntimeException("Activity is null"))
				return@create
			}
			billingClient.launchBillingFlow(currentActivity, billingFlowParams)
			emitter.onComplete()
		}
	}

	override fun onBillingServiceDisconnected() {
		Logger.info("onBillingServiceDisconnected")
		// Disconnected. Start a back-off and reconnect strategy.
		scheduleReconnect()
	}

	override fun onBillingSetupFinished(billingResult: BillingResult) {
		Logger.info("onBillingSetupFinished: " + billingResult.responseCode)
		if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
			// A successful setup resets the delay to 1000 ms and refreshes purchases, which also
			// releases any waitForPurchaseInfo loop.
			retryDelayMillis = 1000
			queryPurchases()
		} else {
			// Connection failed. Start a back-off and reconnect strategy.
			scheduleReconnect()
		}
	}

	override fun onPurchasesUpdated(
		billingResult: BillingResult,
		purchases: List<Purchase?>?
	) {
		Logger.info("onPurchasesUpdated: " + billingResult.responseCode)
		// OK and ITEM_ALREADY_OWNED both re-query purchases instead of using the purchases
		// argument. ERROR passes true as BillingError's second argument, unlike the other error
		// paths.
		when (billingResult.responseCode) {
			BillingClient.BillingResponseCode.OK,
			BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
				queryPurchases()
			}
			BillingClient.BillingResponseCode.USER_CANCELED -> {
				billingStatusSubject.onNext(CancelledByUser())
			}
			BillingClient.BillingResponseCode.ERROR -> {
				val message = billingResult.debugMessage
				billingStatusSubject.onNext(BillingError(message, true))
			}
			BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
				reconnectIfDisconnected()
			}
			else -> {
				val message = billingResult.debugMessage
				billingStatusSubject.onNext(BillingError(message))
			}
		}
	}

	companion object {
		/**
		 * The handler is shared by all instances and bound to the main looper, so reconnects
		 * scheduled through it start on the main thread.
		 */
		private val mainHandler = Handler(Looper.getMainLooper())
	}
}
