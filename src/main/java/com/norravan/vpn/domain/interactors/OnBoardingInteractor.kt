/*
 * Builds the onboarding content by pairing the attribution conversion with the tutorial remote
 * config. It derives an ordered page list from a bit mask, logs that choice to analytics, and
 * emits the config together with the pages. It also offers a start delay timer and reads or writes
 * the churn-gift shown flag through the onboarding repository.
 */
package com.norravan.vpn.domain.interactors

import com.norravan.vpn.data.entities.AppsFlyerConversion
import com.norravan.vpn.data.entities.OnBoardingPage
import com.norravan.vpn.data.entities.firebase.TutorialRemoteConfig
import com.norravan.vpn.domain.repositories.analytics.IAnalyticsRepository
import com.norravan.vpn.domain.repositories.appsflyer.IAppsFlyerRepository
import com.norravan.vpn.domain.repositories.onboarding.IOnBoardingRepository
import com.norravan.vpn.domain.repositories.remote_config.IFirebaseRemoteConfigRepository
import com.norravan.vpn.domain.rx.ISchedulerProvider

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import java.util.concurrent.TimeUnit

import timber.log.Timber

class OnBoardingInteractor(
    private val appsFlyerRepository: IAppsFlyerRepository,
    private val remoteConfigRepository: IFirebaseRemoteConfigRepository,
    private val onBoardingRepository: IOnBoardingRepository,
    private val analyticsRepository: IAnalyticsRepository,
    private val schedulerProvider: ISchedulerProvider
) {

    fun getOnBoardingData(): Single<Pair<TutorialRemoteConfig, List<OnBoardingPage>>> {
        // zip waits for both sources; if either one errors, the whole Single errors and nothing is
        // logged.
        return Single.zip(
            appsFlyerRepository.getAppsFlyerConversion(),
            remoteConfigRepository.getTutorialRemoteConfig(),
            BiFunction { afConversion: AppsFlyerConversion, tutorialRemoteConfig: TutorialRemoteConfig ->
                afConversion to tutorialRemoteConfig
            }
        )
            .map { (afConversion, tutorialRemoteConfig) ->
                val conciergeType = tutorialRemoteConfig.conciergeType
                Timber.d("conciergeType=$conciergeType")
                val onBoardingPages = buildOnBoardingPages(conciergeType)

                // Missing conversion fields are logged as "N/A". The adset value prefers adset,
                // then adgroup, then campaign; for example, adset null and adgroup "g1" gives
                // "g1".
                val afStatus = afConversion.status ?: "N/A"
                val afAdsetValue = afConversion.adset ?: afConversion.adgroup ?: afConversion.campaign ?: "N/A"
                val afMediaSource = afConversion.mediaSource ?: "N/A"
                // Page names are joined in list order, so conciergeType 9 logs
                // "PRIVACY,STREAMING".
                val tutorialFlowIds = onBoardingPages.joinToString(",") { it.name }
                analyticsRepository.logTutorialConcierge(
                    afStatus,
                    afAdsetValue,
                    afMediaSource,
                    conciergeType.toString(),
                    tutorialFlowIds
                )
                // Analytics is logged inside map, so it runs once per subscription before the pair
                // is emitted.
                tutorialRemoteConfig to onBoardingPages
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Each set flag adds its page, in the fixed order of the checks below. For example, 37
     * (32+4+1) gives PRIVACY, VOIP, PURCHASE, and 0 gives an empty list. Bits above 32 are
     * ignored, and -1 turns on all six pages.
     */
    private fun buildOnBoardingPages(conciergeType: Int): List<OnBoardingPage> {
        val onBoardingPages = ArrayList<OnBoardingPage>()

        if ((conciergeType and CONCIERGE_PRIVACY) == CONCIERGE_PRIVACY) {
            onBoardingPages.add(OnBoardingPage.PRIVACY)
        }
        if ((conciergeType and CONCIERGE_GAMING) == CONCIERGE_GAMING) {
            onBoardingPages.add(OnBoardingPage.GAMING)
        }
        if ((conciergeType and CONCIERGE_VOIP) == CONCIERGE_VOIP) {
            onBoardingPages.add(OnBoardingPage.VOIP)
        }
        if ((conciergeType and CONCIERGE_STREAMING) == CONCIERGE_STREAMING) {
            onBoardingPages.add(OnBoardingPage.STREAMING)
        }
        if ((conciergeType and CONCIERGE_ADULT) == CONCIERGE_ADULT) {
            onBoardingPages.add(OnBoardingPage.ADULT)
        }
        if ((conciergeType and CONCIERGE_PURCHASE) == CONCIERGE_PURCHASE) {
            onBoardingPages.add(OnBoardingPage.PURCHASE)
        }

        return onBoardingPages
    }

    fun subscribeDelayTimer(delayInSeconds: Int): Completable {
        // A zero or negative delay completes at once and schedules nothing.
        return if (delayInSeconds <= 0) {
            Completable.complete()
        } else {
            // The timer counts on the computation scheduler, and its completion is moved to the ui
            // thread.
            Completable.timer(delayInSeconds.toLong(), TimeUnit.SECONDS, schedulerProvider.computation())
                .observeOn(schedulerProvider.ui())
        }
    }

    /**
     * This call is synchronous and sets no schedulers, so it runs on the caller's thread.
     */
    fun isChurnGiftShown(): Boolean {
        return onBoardingRepository.isChurnGiftShown()
    }

    fun setChurnGiftShown() {
        onBoardingRepository.setChurnGiftShown()
    }

    private companion object {
        @Deprecated("") const val REGEX = "(?<=_TT)[0-9]+(?=TT)"

        // Bit flags of the remote concierge type, one per onboarding page
        private const val CONCIERGE_PRIVACY = 1
        private const val CONCIERGE_GAMING = 2
        private const val CONCIERGE_VOIP = 4
        private const val CONCIERGE_STREAMING = 8
        private const val CONCIERGE_ADULT = 16
        private const val CONCIERGE_PURCHASE = 32
    }
}
