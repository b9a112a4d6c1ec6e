/*
 * Contract that exposes an invitation link as a Flow, and a redeem token and an AppsFlyer
 * conversion as Singles, each wrapped in Optional.
 */
package appsflyer

import base.vpn.data.entities.AppsFlyerConversion
import base.vpn.data.entities.Optional
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface AppsFlyerRepository {

    fun generateInvitationLink(): Flow<Optional<String>>

    fun getRedeemToken(): Single<Optional<String>>

    fun getAppsFlyerConversion(): Single<Optional<AppsFlyerConversion>>
}
