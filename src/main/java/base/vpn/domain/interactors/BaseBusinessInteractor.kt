/*
 * Base for business interactors. Construction records the first-launch time once, takes the
 * persisted session count and bumps it, then registers a lifecycle observer that asks for an
 * app-open ad on every start. Subclasses fill launchSteps, set adMonetizationRemoteConfig and push
 * into the two subjects. The UI reads those subjects through observeBusinessEvents, delayed 300
 * ms, and observeFullScreenAd, debounced 100 ms, both delivered on the ui scheduler.
 */
package base.vpn.domain.interactors

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import base.vpn.data.entities.business.BusinessEvent
import base.vpn.data.entities.business.ShowFullScreenAd
import base.vpn.data.entities.business.TermsOfUseAccepted
import base.vpn.data.entities.firebase.AdMonetizationRemoteConfig
import base.vpn.data.entities.firebase.LaunchStep
import io.reactivex.Observable
import logging.Logger
import io.reactivex.subjects.PublishSubject
import com.norravan.vpn.data.preference.business_logic.IBusinessPreference as BusinessPreference
import app.remoteconfig.RemoteConfigSource as RemoteConfigRepository
import com.norravan.vpn.domain.rx.ISchedulerProvider as SchedulerProvider
import norviza.VpnController
import java.util.concurrent.TimeUnit

abstract class BaseBusinessInteractor(
    lifecycle: Lifecycle,
    protected val vpnRepository: VpnController,
    protected val remoteConfigRepository: RemoteConfigRepository,
    protected val businessPreference: BusinessPreference,
    protected val schedulerProvider: SchedulerProvider
) : CompositeInteractor(lifecycle), BusinessInteractor {

    protected val launchSteps: MutableList<LaunchStep> = ArrayList()
    protected val businessEventSubject = PublishSubject.create<BusinessEvent>()
    protected val fullScreenAdSubject = PublishSubject.create<ShowFullScreenAd>()

    protected lateinit var adMonetizationRemoteConfig: AdMonetizationRemoteConfig

    private var sessionNumber = 0

    init {
        initFirstLaunchTime()
        initSession()
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                // isInitialized is false while this constructor runs. So if addObserver replays
                // onStart for an already started lifecycle, no ad is requested and
                // canShowAppOpenAd is not called before subclass properties exist.
                if (::adMonetizationRemoteConfig.isInitialized && canShowAppOpenAd()) {
                    fullScreenAdSubject.onNext(
                        ShowFullScreenAd(
                            adMonetizationRemoteConfig.appOpenedZoneId,
                            ShowFullScreenAd.AdType.APP_OPEN,
                            "showAppOpenOnDidBecameActive"
                        )
                    )
                }
            }
        })
    }

    private fun initSession() {
        // The value read before the increment is the one this instance uses. If the preference
        // holds 2, this session is 2, the stored count becomes 3, and shouldShowRateUs is true
        // only for this instance.
        setSessionNumber(businessPreference.getSessionNumber())
        businessPreference.incSessionNumber()
    }

    private fun initFirstLaunchTime() {
        if (!businessPreference.isSignupStartTimeSettedUp()) {
            businessPreference.setSignupStartTime(System.currentTimeMillis())
        }
    }

    protected fun setSessionNumber(sessionNumber: Int) {
        Logger.debug("session number is: $sessionNumber")
        this.sessionNumber = sessionNumber
    }

    protected val shouldShowPrivacyScreen: Boolean
        get() {
            val value = !businessPreference.isPrivacySubmitted()
            Logger.debug("should show privacy screen on boot: $value")
            return value
        }

    protected val shouldShowRateUs: Boolean
        get() {
            val value = sessionNumber == 2
            Logger.debug("should show rate us on boot: $value")
            return value
        }

    protected abstract fun canShowAppOpenAd(): Boolean

    /**
     * Only the preferences are cleared; the in-memory sessionNumber keeps its value until
     * setSessionNumber is called again.
     */
    override fun logOut() {
        businessPreference.clear()
    }

    override fun disableConnectedDialog() {
        businessPreference.disableConnectedDialog()
    }

    override fun observeBusinessEvents(): Observable<BusinessEvent> {
        // A PublishSubject delivers only events emitted after subscription. Each event is held 300
        // ms on RxJava's computation scheduler before observeOn hands it to the ui scheduler.
        return businessEventSubject.delay(300, TimeUnit.MILLISECONDS)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    override fun observeFullScreenAd(): Observable<ShowFullScreenAd> {
        // Requests closer together than 100 ms collapse to the last one, so two starts 50 ms apart
        // show a single ad.
        return fullScreenAdSubject.debounce(100, TimeUnit.MILLISECONDS)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    override fun hideAd() {
        // The preference is written before the event goes out, so a subscriber that reads it on
        // receipt sees the updated value.
        businessPreference.setPolicySubmitted()
        businessEventSubject.onNext(TermsOfUseAccepted)
    }

    // Removes and returns the first pending launch step, if any.
    protected fun pollLaunchStep(): LaunchStep? {
        // getOrNull returns null on an empty list instead of throwing. remove(element) then drops
        // the first equal entry, which is this index-0 one.
        val launchStep = launchSteps.getOrNull(0)
        if (launchStep != null) {
            launchSteps.remove(launchStep)
        }
        return launchStep
    }
}
