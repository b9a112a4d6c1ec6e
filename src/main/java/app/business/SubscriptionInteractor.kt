/*
 * Turns paywall loading, store purchases and subscription lookups into Rx Single and Completable
 * results for screens. getProducts loads the onboarding paywall and then the generic one on a
 * GlobalScope IO coroutine. getDefaultProduct, getPremiumPaywall and defaultPaywallProduct then
 * read the repositories' paywallFlow values, so that load must finish before they are used.
 * Purchase and restore run a suspend store call and then report the premiumFlow value. User id and
 * subscription come from the appsflyer and subscription repositories; the subscription result is
 * also pushed into analytics.
 */
package app.business

import androidx.lifecycle.Lifecycle
import appsflyer.AppsFlyerRepository
import base.vpn.data.entities.Optional
import base.vpn.data.entities.firebase.Period
import base.vpn.data.entities.firebase.Product
import base.vpn.data.entities.subscription.AdaptyPaywall
import base.vpn.data.entities.subscription.Subscription
import base.vpn.domain.interactors.UserSubscriptionInteractor
import base.vpn.domain.repositories.analytics.AnalyticsRepository
import com.norravan.vpn.domain.repositories.billing.BillingDataSource as BillingRepository
import app.paywall2.OnboardingRemoteConfig
import app.paywall2.PremiumRemoteConfig
import app.deviceinfo.DeviceInfoSource
import com.adapty.models.AdaptyProductSubscriptionPeriod
import com.adapty.models.AdaptyPaywallProduct
import com.android.billingclient.api.SkuDetails
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.remoteconfig.RemoteConfigSource as RemoteConfigRepository
import com.norravan.vpn.domain.rx.ISchedulerProvider as SchedulerProvider
import subscription.SubscriptionRepository
import timber.log.Timber

class SubscriptionInteractor(
    lifecycle: Lifecycle,
    private val billingRepository: BillingRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val onboardingSubscriptionRepository: OnboardingRemoteConfig,
    private val genericsSubscriptionRepository: PremiumRemoteConfig,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val appsflyerRepository: AppsFlyerRepository,
    private val deviceInfoRepository: DeviceInfoSource,
    private val analyticsRepository: AnalyticsRepository,
    private val schedulerProvider: SchedulerProvider
) : UserSubscriptionInteractor(lifecycle) {

    fun createOnBoardingTrial(): Completable {
        // ignoreElement drops the created trial, so callers see only completion or an error.
        return subscriptionRepository.createOnBoardingTrial()
            .ignoreElement()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun getProducts(): Single<Unit> {
        // Each subscription starts a new load of both paywalls.
        return Single.create { emitter ->
            fetchProducts(emitter)
        }
    }

    /**
     * The onboarding paywall's default product, with the store's price and periods.
     */
    fun getDefaultProduct(): Single<Product> {
        // The mapper runs only after both loads succeed; an exception thrown inside it becomes the
        // Single's error.
        return getProducts().map {
            val product = defaultPaywallProduct()
            // The Product is built with nulls and then filled in through apply from the store
            // product.
            Product(product.vendorProductId, null, null, null).apply {
                price = product.localizedPrice
                // A missing trial period becomes (0, Period.UNKNOWN); a unit with no Period
                // constant of the same name makes valueOf throw, which fails the Single.
                trialPeriod = product.freeTrialPeriod.toPeriod()
                subscriptionPeriod = product.subscriptionPeriod.toPeriod()
            }
        }.observeOn(schedulerProvider.ui())
    }

    /**
     * The generic paywall, loading the paywalls first when it has not loaded yet.
     */
    fun getPremiumPaywall(): Single<AdaptyPaywall> {
        // A paywall already held is emitted at once without loading; otherwise the paywalls are
        // loaded and the value read again, and if it is still null the Single fails with
        // IllegalStateException.
        return (genericsSubscriptionRepository.paywallFlow.value?.let { Single.just(it) }
            ?: getProducts().map { genericsSubscriptionRepository.paywallFlow.value ?: throw IllegalStateException("Paywall not loaded") })
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Emits whether the user is premium once the store has answered the purchase.
     */
    fun makePurchase(product: AdaptyPaywallProduct): Single<Boolean> =
        premiumAfter { genericsSubscriptionRepository.makePurchase(product) }

    /**
     * The onboarding paywall's default product as the store sells it; the paywalls must have loaded.
     */
    fun defaultPaywallProduct(): AdaptyPaywallProduct {
        // The !! throws NullPointerException before the paywalls have loaded, and first throws
        // NoSuchElementException when no product's id equals defaultProductId.
        val paywall = onboardingSubscriptionRepository.paywallFlow.value!!
        return paywall.products.first { it.product.vendorProductId == paywall.defaultProductId }.product
    }

    /**
     * Emits whether the user is premium once the store has answered the restore.
     */
    fun restorePurchases(): Single<Boolean> = premiumAfter { genericsSubscriptionRepository.restorePurchases() }

    /**
     * Starts the store's purchase flow for the subscription sku; the purchase itself arrives
     * through the billing repository's streams.
     */
    fun querySubscription(sku: String): Single<SkuDetails> {
        // The details query is subscribed on the io scheduler and its SkuDetails is delivered on
        // ui.
        return billingRepository.querySubscriptionDetails(sku)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    override fun getUserId(): Single<Optional<String>> {
        // doOnSuccess logs the Optional before downstream receives it, and doAfterSuccess logs its
        // value after.
        return appsflyerRepository.getRedeemToken()
            .doOnSuccess { optional ->
                Timber.d("getRedeemSubscriptionToken: $optional")
            }
            .doAfterSuccess { optional ->
                Timber.d("getRedeemSubscriptionToken_token: ${optional.value}")
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    override fun getSubscription(): Single<Optional<Subscription>> {
        return subscriptionRepository.getSubscription()
            .doAfterSuccess { optional ->
                Timber.d("subscription: ${optional.value}")
            }
            .doAfterSuccess { optional ->
                analyticsRepository.setUserType(optional.value != null)
                // A user with any subscription counts as a paid user type; with none, the purchase
                // status is sent as an empty string.
                analyticsRepository.setPurchaseStatus(optional.value?.status ?: "")
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * The premium value is read from premiumFlow only after action returns, so it shows the state
     * at that moment.
     */
    private fun premiumAfter(action: suspend () -> Unit): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            GlobalScope.launch(Dispatchers.IO) {
                action()
                emitter.onSuccess(genericsSubscriptionRepository.premiumFlow.value)
            }
        }.observeOn(schedulerProvider.ui())
    }

    private fun fetchProducts(emitter: SingleEmitter<Unit>) = with(GlobalScope) {
        launch(Dispatchers.IO) {
            try {
                // The onboarding paywall loads first; if it throws, the generic paywall is not
                // loaded and the error goes to the emitter.
                onboardingSubscriptionRepository.loadPaywall()
                genericsSubscriptionRepository.loadPaywall()
                emitter.onSuccess(Unit)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }
}

/** A store period as the screens count it: units and period, (0, UNKNOWN) for none. */
fun AdaptyProductSubscriptionPeriod?.toPeriod(): Pair<Int, Period> =
    if (this == null) 0 to Period.UNKNOWN else numberOfUnits to Period.valueOf(unit.name)
