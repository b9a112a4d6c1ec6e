/*
 * Declares one getter per API interface so callers never build clients themselves.
 * RetrofitApiProvider implements each getter by creating a Retrofit-backed instance on every call.
 */
package app.network

import base.vpn.data.network.api.IfConfigApi
import base.vpn.data.network.api.RedeemSubscriptionApi
import base.vpn.data.network.api.ReferralApi
import base.vpn.data.network.api.ServerApi
import base.vpn.data.network.api.SubscriptionApi
import base.vpn.data.network.api.UserApi

internal interface ApiProvider {
  fun getIfConfigApi(): IfConfigApi

  fun getReferralApi(): ReferralApi

  fun getUserApi(): UserApi

  fun getRedeemSubscriptionApi(): RedeemSubscriptionApi

  fun getSubscriptionApi(): SubscriptionApi

  fun getServerApi(): ServerApi
}
