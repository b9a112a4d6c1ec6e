/*
 * Loads a paywall from Adapty and publishes it in paywallFlow, and keeps a premium flag in step
 * with Adapty's profile. loadPaywall runs in this order: the Firebase config (which supplies the
 * wall id), then the Adapty paywall and its embedded JSON config, then the store products, then
 * the merged result. Purchases, restores and profile pushes all pass through updateAccessState to
 * setPremiumActive. Subclasses supply setPremiumActive, onError and configKey. Each Adapty error
 * goes to onError before a fallback value lets the flow continue.
 */
package app.paywall

import base.vpn.data.entities.LocalizableString
import base.vpn.data.entities.subscription.AdaptyPaywall
import base.vpn.data.entities.subscription.AdaptyProduct
import base.vpn.data.entities.subscription.SubscriptionAdaptyRemoteConfigModel
import com.adapty.Adapty
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptySubscriptionUpdateParameters
import com.adapty.utils.AdaptyResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.ui.ActivityProvider

abstract class PaywallManager(
    private val activityProvider: ActivityProvider,
    firebaseRemoteConfig: FirebaseRemoteConfig
) : PaywallRemoteConfigLoader(firebaseRemoteConfig), PaywallSource {

    /**
     * Stays null until a loadPaywall call gets a paywall. A failed load leaves the previous value
     * in place.
     */
    override val paywallFlow: MutableStateFlow<AdaptyPaywall?> = MutableStateFlow(null)

    private fun onProfileUpdated(profile: AdaptyProfile) =
        updateAccessState(profile, null)

    private fun updateAccessState(profile: AdaptyProfile?, e: AdaptyError?) {
        if (e == null) {
            // This is true only if the profile has an access level under accessLevelId marked
            // active. A null profile or a missing level gives false.
            val activated = profile?.accessLevels?.get(accessLevelId)?.isActive ?: false
            setPremiumActive(activated)
        } else {
            setPremiumActive(false)
        }
    }

    /**
     * Subclasses can override this to check a different access level key.
     */
    open val accessLevelId: String get() = "premium"
    abstract fun setPremiumActive(value: Boolean)

    abstract fun onError(error: AdaptyError)

    init {
        // Registered on construction, so profile changes that Adapty pushes update the premium
        // flag without a call on this class.
        Adapty.setOnProfileUpdatedListener(::onProfileUpdated)
    }

    private fun fetchPaywall(onComplete: (com.adapty.models.AdaptyPaywall?, SubscriptionAdaptyRemoteConfigModel) -> Unit) {
        Logger.log("paywallId: ${this.adaptyWallId}")

        Adapty.getPaywall(this.adaptyWallId) { result ->
            this.onPaywallResult(onComplete, result)
        }
    }

    private fun onPaywallResult(
        onComplete: (com.adapty.models.AdaptyPaywall?, SubscriptionAdaptyRemoteConfigModel) -> Unit,
        result: AdaptyResult<com.adapty.models.AdaptyPaywall>
    ) {
        when (result) {
            is AdaptyResult.Success -> {
                // A new Moshi instance is built for each successful result. It needs the
                // LocalizableString adapter to decode the localized texts in the config.
                val moshi = Moshi.Builder()
                    .add(LocalizableString.adapter)
                    .add(KotlinJsonAdapterFactory())
                    .build()
                val paywall = result.value

                val remoteConfigModel: SubscriptionAdaptyRemoteConfigModel? =
                    paywall.remoteConfigString?.let { jsonString ->
                        moshi
                            .adapter(SubscriptionAdaptyRemoteConfigModel::class.java)
                            .fromJson(jsonString)
                    }

                // A null remoteConfigString or a null parse result falls back to a default model,
                // so onComplete never gets a null config.
                onComplete.invoke(paywall, remoteConfigModel ?: SubscriptionAdaptyRemoteConfigModel())
            }
            is AdaptyResult.Error -> {
                this.onError(result.error)

                // The null paywall tells loadPaywall to stop without publishing anything.
                onComplete.invoke(null, SubscriptionAdaptyRemoteConfigModel())
            }
        }
    }

    private fun fetchPaywallProducts(paywall: com.adapty.models.AdaptyPaywall, products: (List<AdaptyPaywallProduct>) -> Unit) {
        Adapty.getPaywallProducts(paywall) { result: AdaptyResult<List<AdaptyPaywallProduct>> ->
            this.onProductsResult(products, result)
        }
    }

    private fun onProductsResult(
        products: (List<AdaptyPaywallProduct>) -> Unit,
        result: AdaptyResult<List<AdaptyPaywallProduct>>
    ) {
        when (result) {
            is AdaptyResult.Success -> products.invoke(result.value)
            is AdaptyResult.Error -> {
                this.onError(result.error)

                // With an empty list, loadPaywall still publishes a paywall, but its product list
                // is empty.
                products.invoke(listOf())
            }
        }
    }

    /**
     * Open so subclasses can react whenever a new paywall is published.
     */
    open fun setPaywall(paywall: AdaptyPaywall) {
        this.paywallFlow.value = paywall
    }

    /**
     * Suspends until Adapty's purchase callback fires. With no current activity it resumes at
     * once, without a purchase and without changing premium state.
     */
    override suspend fun makePurchase(
        product: AdaptyPaywallProduct,
        parameters: AdaptySubscriptionUpdateParameters?
    ): Unit = suspendCoroutine { cont ->
        activityProvider.activity?.let { activity ->
            Adapty.makePurchase(activity, product, parameters) { result ->
                when {
                    result is AdaptyResult.Success -> updateAccessState(result.value, null)
                    result is AdaptyResult.Error -> {
                        onError(result.error)
                        // Any purchase error sets premium to false until the next profile update
                        // or restore.
                        updateAccessState(null, result.error)
                    }
                }
                // Resumes only after premium state is updated, so the caller sees the new state
                // when the call returns.
                cont.resume(Unit)
            }
        } ?: cont.resume(Unit)
    }

    override suspend fun restorePurchases(): Unit = suspendCoroutine { cont ->
        Adapty.restorePurchases { result ->
            when {
                result is AdaptyResult.Success -> updateAccessState(result.value, null)
                result is AdaptyResult.Error -> {
                    onError(result.error)
                    updateAccessState(null, result.error)
                }
            }
            cont.resume(Unit)
        }
    }


    /**
     * Resumes exactly once on every path. A paywall fetch error returns early, and a products
     * error still reaches setPaywall.
     */
    override suspend fun loadPaywall(): Unit = suspendCoroutine { cont ->
        this.loadConfig()
        this.fetchPaywall { paywall, config ->
            paywall ?: return@fetchPaywall cont.resume(Unit)
            // For example, if the config lists products A, B and C and the store returns C and A,
            // productsList is [A, C], each carrying its configured texts.
            this.fetchPaywallProducts(paywall) { products ->
                // Keeps the configured products the store returned, in the config's order
                val productsList = config.products.mapNotNull { product ->
                    products.find { it.vendorProductId == product.productId }
                        ?.let { paywallProduct -> AdaptyProduct(paywallProduct, product.footerButtonText, product.accentText) }
                }
                this.setPaywall(AdaptyPaywall(config.defaultProductId, config.showContinueWithBasicAfter, productsList, paywall))
                cont.resume(Unit)
            }
        }
    }

}
