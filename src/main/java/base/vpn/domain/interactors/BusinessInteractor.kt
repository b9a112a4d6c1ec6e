/*
 * Declares the business-level operations the app calls: event streams for business events and
 * full-screen or interstitial ads, showing and hiding ads, tracking events, checking and reloading
 * servers, logging out, and a one-shot premium-status check.
 */
package base.vpn.domain.interactors

import base.vpn.data.entities.business.BusinessEvent
import base.vpn.data.entities.business.ShowFullScreenAd
import base.vpn.data.entities.server.Server
import io.reactivex.Observable
import io.reactivex.Single

interface BusinessInteractor {

    fun observeBusinessEvents(): Observable<BusinessEvent>

    fun onAppStart()

    fun trackEvent(event: String)

    fun isFullScreenAdShown(): Boolean

    fun observeFullScreenAd(): Observable<ShowFullScreenAd>

    fun observeInterstitialAd(): Observable<ShowFullScreenAd>

    fun showAd()

    fun hideAd()

    fun isServerAvailable(server: Server): Boolean

    fun reloadServers()

    fun logOut()

    fun disableConnectedDialog()

    fun observeUserPremium(): Single<Boolean>

}
