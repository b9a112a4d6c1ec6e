/*
 * Drives the drawer. On first attach it loads the user id and the current subscription together,
 * stores the full id, and pushes a shortened id and a premium flag to the view. Each tap handler
 * either navigates through the router or asks the view to open mail or the store, and then closes
 * the drawer. The userId field links loading to copying and stays empty until a load has
 * delivered.
 */
package com.norravan.vpn.ui.presentation.drawer

import android.os.Build
import base.vpn.data.entities.Optional
import base.vpn.data.entities.subscription.Subscription
import base.vpn.domain.interactors.ClipboardInteractor
import base.vpn.presentation.ui.presentation.BasePresenter
import app.business.SubscriptionInteractor
import com.norravan.vpn.ui.presentation.web.Blog
import com.norravan.vpn.ui.presentation.web.PrivacyPolicy
import com.norravan.vpn.ui.presentation.web.TermsOfUse
import app.drawer.DrawerActions
import app.navigation.ScreenFactory
import app.ui.click.zipToPair
import java.util.Locale

class DrawerPresenter(
    private val interactor: ClipboardInteractor,
    private val subscriptionInteractor: SubscriptionInteractor,
    private val router: DrawerActions,
    private val versionName: String
) : BasePresenter<DrawerView>() {

    /**
     * Holds the full id from the last load. copyUserId copies this value, not the shortened text
     * the drawer shows.
     */
    private var userId: String = ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadUserInfo()

        onReady()
    }

    fun onKillSwitchCheckChanged(isChecked: Boolean) {
    }

    private fun onReady() {}

    private fun updatePremiumStatus(subscription: Subscription?) {
        // A null subscription counts as free, and any non-null subscription counts as premium.
        viewState.showUserIsPremium(subscription != null)
    }

    private fun loadUserInfo() {
        // zipToPair joins the id source and the subscription source into one Pair, which goes to
        // onUserInfoLoaded.
        addDisposable(
            zipToPair(
                interactor.getUserId(),
                subscriptionInteractor.getSubscription()
            )
                .subscribe(this::onUserInfoLoaded) { }
        )
    }

    private fun onUserInfoLoaded(userIdOptionalSubscriptionPair: Pair<String, Optional<Subscription>>) {
        val (userId, subscription) = userIdOptionalSubscriptionPair

        this.userId = userId

        // Shortened form: first and last five characters of the id
        val start = userId.take(5)
        // For the id "abcdef0123456789" this yields "ABCDE...56789". An id of five characters or
        // fewer appears whole on both sides, so "ab12" shows as "AB12...AB12".
        val end = userId.takeLast(5)
        val formatted = "$start...$end"
        // Locale.ENGLISH keeps the uppercasing the same whatever the device locale is.
        viewState.showUserId(
            formatted.uppercase(
                Locale.ENGLISH
            )
        )
        // The Optional's value is null when there is no subscription, and that null marks the user
        // as free.
        updatePremiumStatus(subscription.value)
    }

    private fun onUserIdCopied() {
        viewState.showUserIdCopiedMessage(userId)
        router.closeDrawer()
    }

    fun openBlog() {
        router.navigateTo(ScreenFactory.webInfoScreen(Blog()))
        router.closeDrawer()
    }

    fun openPrivacyPolicy() {
        router.navigateTo(ScreenFactory.webInfoScreen(PrivacyPolicy()))
        router.closeDrawer()
    }

    fun closeDrawer() {
        router.closeDrawer()
    }

    fun rateUs() {
        viewState.openGooglePlay()
        router.closeDrawer()
    }

    fun openSubscription() {
        router.navigateTo(ScreenFactory.upgradeToPremiumScreen())
        router.closeDrawer()
    }

    fun sendSupportEmail() {
        // The OS string pairs the release name with the API level, so release "14" on API 34 gives
        // "14 (34)".
        val manufacturer = "${Build.MANUFACTURER} (${Build.MODEL})"
        val os = "${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})"
        viewState.openEmail(manufacturer, os, versionName)
        router.closeDrawer()
    }

    fun openTermsOfUse() {
        router.navigateTo(ScreenFactory.webInfoScreen(TermsOfUse()))
        router.closeDrawer()
    }

    fun copyUserId() {
        // The drawer closes and the toast appears only after copyText completes.
        addDisposable(interactor.copyText(userId)
            .subscribe(this::onUserIdCopied))
    }
}
