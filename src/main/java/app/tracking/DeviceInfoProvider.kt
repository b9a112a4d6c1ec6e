/*
 * Reuses BaseDeviceInfoProvider unchanged, passing every constructor argument straight through. It
 * overrides only how the collected identifiers are packed into a DeviceInfo.
 */
package app.tracking

import android.content.Context
import app.deviceinfo.BaseDeviceInfoProvider
import base.vpn.data.entities.user.DeviceInfo
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.norravan.vpn.data.preference.ifconfig.IIfConfigPreference as IfConfigPreference
import com.norravan.vpn.domain.rx.ISchedulerProvider as SchedulerProvider

internal class DeviceInfoProvider(
  context: Context,
  appsFlyerLib: AppsFlyerLib,
  firebaseAnalytics: FirebaseAnalytics,
  firebaseMessaging: FirebaseMessaging,
  ifConfigPreference: IfConfigPreference,
  lang: String,
  schedulerProvider: SchedulerProvider,
) : BaseDeviceInfoProvider(
  context,
  appsFlyerLib,
  firebaseAnalytics,
  firebaseMessaging,
  ifConfigPreference,
  lang,
  schedulerProvider
) {

  /**
   * Maps the six values onto DeviceInfo in parameter order, with null fixed in the second position
   * between the AppsFlyer id and the Firebase token.
   */
  override fun createDeviceInfo(
    appsflyerId: String,
    firebaseToken: String,
    firebaseAppInstanceId: String,
    lang: String,
    countryIso: String,
    adaptyProfileId: String,
  ) = DeviceInfo(
    appsflyerId,
    null,
    firebaseToken,
    firebaseAppInstanceId,
    lang,
    countryIso,
    adaptyProfileId
  )
}
