/*
 * Drives the upgrade screen: on first attach it loads the premium paywall, shows its products and
 * preselects the paywall's default one, and purchase() buys the product last selected. The
 * selection is kept as a vendor product id and is resolved against the stored paywall only at
 * purchase time.
 */
package com.norravan.vpn.ui.presentation.premium

import app.business.SubscriptionInteractor
import app.business.toPeriod
import app.drawer.DrawerActions
import app.util.PeriodFormatter
import base.vpn.data.Environment
import base.vpn.data.entities.firebase.Product
import base.vpn.data.entities.subscription.AdaptyPaywall
import base.vpn.data.entities.subscription.AdaptyProduct
import base.vpn.domain.interactors.BusinessInteractor
import base.vpn.presentation.ui.presentation.BasePresenter
import com.norravan.vpn.ui.presentation.web.PrivacyPolicy
import com.norravan.vpn.ui.presentation.web.TermsOfUse
import moxy.InjectViewState
import app.navigation.ScreenFactory

@InjectViewState
class UpgradeToPremiumPresenter(
    private val interactor: SubscriptionInteractor,
    private val businessInteractor: BusinessInteractor,
    private val router: DrawerActions,
    lang: String,
    private val environment: Environment,
    private val releaseOnDestroy: Boolean
) : BasePresenter<UpgradeToPremiumView>() {
    /**
     * Set only by a successful loadProducts; it stays null if loading fails, which turns
     * purchase() into a no-op.
     */
    private var paywall: AdaptyPaywall? = null
    /**
     * Vendor product id from onProductClick, compared with each paywall product's vendorProductId
     * in purchase().
     */
    private var selectedProductId: String? = null

    fun onPurchasesRestored() {}

    /**
     * Buys the selected product of the generic paywall; a purchase that leaves the user free
     * offers the billing retry dialog.
     */
    fun purchase() {
        // Returns silently when the paywall has not loaded or no product carries the selected id,
        // for example when a tap comes before the first load completes.
        val product = paywall?.products?.firstOrNull { it.product.vendorProductId == selectedProductId } ?: return
        interactor.makePurchase(product.product)
            .subscribe({ isPremium -> if (isPremium) closeScreen() else viewState.showBillingRetryDialog() },
                { viewState.showError(it.message.orEmpty()) })
            .let(::addDisposable)
    }

    fun openTerms() {
        router.navigateTo(ScreenFactory.webInfoScreen(PrivacyPolicy()))
    }

    fun askRestorePurchase() {
        viewState.showRestorePurchaseDialog()
    }

    fun openFaq() {
        router.navigateTo(ScreenFactory.webInfoScreen(TermsOfUse()))
    }

    fun closeScreen() {
        router.navigateTo(ScreenFactory.mainScreen(false))
    }

    override fun onDestroy() {
        super.onDestroy()
        // When true (testMode in PremiumModule), leaving the screen runs
        // businessInteractor.onAppStart().
        if (releaseOnDestroy) {
            businessInteractor.onAppStart()
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (environment != Environment.PROD) {
            viewState.showTestPurchaseMenu()
        }
        loadProducts()
        loadSubscription()
        trackScreen()
    }

    private fun trackScreen() {

    }

    private fun loadSubscription() {
        // The interactor records the user type and purchase status of the loaded subscription.
        interactor.getSubscription().subscribe({}, {}).let(::addDisposable)
    }

    private fun loadProducts() {
        interactor.getPremiumPaywall()
            .subscribe({ paywall ->
                this.paywall = paywall
                val products = paywall.products.map { it.toProduct() }
                viewState.showProducts(products)
                // Preselects the default product through the same path as a user tap; if no
                // product matches defaultProductId, nothing is selected and purchase() stays inert
                // until the user picks one.
                products.firstOrNull { it.identifier == paywall.defaultProductId }?.let(::onProductClick)
            }, { viewState.showError(it.message.orEmpty()) })
            .let(::addDisposable)
    }

    fun onProductClick(product: Product) {
        selectedProductId = product.identifier
        viewState.showSelectedProduct(product.identifier)
        viewState.showPriceAndPeriods(product.trialPeriod, product.subscriptionPeriod, product.price)
        viewState.showPurchaseButtonText(product.purchaseButtonTitleString)
    }

    /**
     * The product id comes from vendorProductId and the title from the formatted localized period,
     * while description and price both take the localized price string; button and promotional
     * texts come from the paywall product's raw values.
     */
    private fun AdaptyProduct.toProduct() = Product(product.vendorProductId, null, null, null).also {
        it.title = PeriodFormatter.format(product.localizedSubscriptionPeriod)
        it.description = product.localizedPrice
        it.price = product.localizedPrice
        it.trialPeriod = product.freeTrialPeriod.toPeriod()
        it.subscriptionPeriod = product.subscriptionPeriod.toPeriod()
        it.purchaseButtonTitleString = footerButtonText.rawValue
        it.promotionalTextString = accentText?.rawValue
    }
}
