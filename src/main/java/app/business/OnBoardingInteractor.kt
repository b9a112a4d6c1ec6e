/*
 * Decides which onboarding pages to show by combining the AppsFlyer conversion with the tutorial
 * remote config, and records that choice through the analytics logger. observeOnBoardingData zips
 * both sources and turns the config's conciergeType bitmask into pages via buildOnBoardingPages.
 * It then emits the config with the page list on the UI scheduler. remoteConfigRepository and
 * schedulerProvider come from BaseRemoteConfigInteractor. The completion and churn-gift flags are
 * read and written straight through the onboarding repository.
 */
package app.business

import appsflyer.AppsFlyerRepository
import base.vpn.data.entities.AppsFlyerConversion
import base.vpn.data.entities.OnBoardingPage
import base.vpn.data.entities.Optional
import base.vpn.data.entities.firebase.TutorialRemoteConfig
import base.vpn.domain.interactors.BaseRemoteConfigInteractor
import base.vpn.domain.repositories.analytics.AnalyticsLogger
import app.remoteconfig.RemoteConfigSource
import com.norravan.vpn.domain.rx.ISchedulerProvider as SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Single
import logging.Logger
import com.norravan.vpn.domain.repositories.onboarding.IOnBoardingRepository as OnBoardingRepository
import java.util.concurrent.TimeUnit

class OnBoardingInteractor(
    private val appsFlyerRepository: AppsFlyerRepository,
    remoteConfigRepository: RemoteConfigSource,
    private val onBoardingRepository: OnBoardingRepository,
    private val analyticsRepository: AnalyticsLogger,
    schedulerProvider: SchedulerProvider
) : BaseRemoteConfigInteractor(remoteConfigRepository, schedulerProvider) {

    // Each bit of conciergeType enables one onboarding page.
    private fun buildOnBoardingPages(conciergeType: Int): List<OnBoardingPage> {
        // Pages are added in fixed bit order, so 0x21 (33) yields [PRIVACY, PURCHASE]. Zero yields
        // an empty list, and bits above 0x20 are ignored.
        val result = mutableListOf<OnBoardingPage>()

        if (conciergeType and 0x01 == 0x01) {
            result.add(OnBoardingPage.PRIVACY)
        }

        if (conciergeType and 0x02 == 0x02) {
            result.add(OnBoardingPage.GAMING)
        }

        if (conciergeType and 0x04 == 0x04) {
            result.add(OnBoardingPage.VOIP)
        }

        if (conciergeType and 0x08 == 0x08) {
            result.add(OnBoardingPage.STREAMING)
        }

        if (conciergeType and 0x10 == 0x10) {
            result.add(OnBoardingPage.ADULT)
        }

        if (conciergeType and 0x20 == 0x20) {
            result.add(OnBoardingPage.PURCHASE)
        }

        return result
    }

    fun observeOnBoardingData(): Single<Pair<TutorialRemoteConfig, List<OnBoardingPage>>> {
        // zip emits only after both sources succeed. If either fails, the Single errors and no
        // analytics event is logged. The work runs on io, and the result is delivered on ui.
        return Single.zip(
            appsFlyerRepository.getAppsFlyerConversion(),
            remoteConfigRepository.getTutorialConfig()
        ) { maybeAfConversion: Optional<AppsFlyerConversion>, tutorialRemoteConfig: TutorialRemoteConfig ->
            Pair(maybeAfConversion, tutorialRemoteConfig)
        }
            .map { (maybeAfConversion, tutorialRemoteConfig) ->
                    val conciergeType = tutorialRemoteConfig.conciergeType
                    Logger.log("conciergeType=$conciergeType")
                    val pages = buildOnBoardingPages(conciergeType)
                    val conversion = maybeAfConversion.value
                    val subId = conversion?.status ?: "N/A"
                    // Takes the first non-null of adset, adgroup and campaign, so a null adset
                    // with adgroup "g1" gives "g1". Without a conversion, every field falls back
                    // to "N/A".
                    val subclickId = conversion?.adset ?: conversion?.adgroup ?: conversion?.campaign ?: "N/A"
                    val subclickName = conversion?.mediaSource ?: "N/A"

                    // Sends conciergeType as decimal text and the page names joined by commas,
                    // such as "33" and "PRIVACY,PURCHASE". The event is logged once per
                    // subscription.
                    analyticsRepository.logSupportRequest(
                        subId,
                        subclickId,
                        subclickName,
                        conciergeType.toString(),
                        pages.joinToString(",") { it.name }
                    )

                    Pair(tutorialRemoteConfig, pages)
                }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun isOnBoardingCompleted(): Boolean {
        return onBoardingRepository.isOnBoardingCompleted()
    }

    fun completeOnBoarding() {
        onBoardingRepository.setOnBoardingCompleted()
    }

    fun isChurnGiftShown(): Boolean = onBoardingRepository.isChurnGiftShown()

    fun setChurnGiftShown() = onBoardingRepository.setChurnGiftShown()

    fun delayCompletable(delaySeconds: Int): Completable {
        // Zero or negative delays complete at once with no timer. Positive delays tick on the
        // computation scheduler and complete on ui.
        return if (delaySeconds > 0) {
            Completable.timer(delaySeconds.toLong(), TimeUnit.SECONDS, schedulerProvider.computation())
                .observeOn(schedulerProvider.ui())
        } else {
            Completable.complete()
        }
    }
}
