/*
 * Declares one getter for each network service interface the app uses, so callers obtain ready API
 * clients without knowing how the HTTP stack behind them is configured.
 */
package app.api

import base.vpn.data.network.api.IfConfigApi
import base.vpn.data.network.api.RedeemSubscriptionApi
import base.vpn.data.network.api.ReferralApi
import base.vpn.data.network.api.ServerApi
import base.vpn.data.network.api.SubscriptionApi
import base.vpn.data.network.api.UserApi

interface ApiProvider {

    fun redeemSubscriptionApi(): RedeemSubscriptionApi

    fun subscriptionApi(): SubscriptionApi

    fun ifConfigApi(): IfConfigApi

    fun serverApi(): ServerApi

    fun referralApi(): ReferralApi

    fun userApi(): UserApi
}
