/*
 * Suspending redeem and preview calls that take a token and return an ApiResponse of RedeemModel.
 */
package app.redeem

import base.vpn.data.entities.ApiResponse
import base.vpn.data.entities.RedeemModel

interface RedeemRepository {
    suspend fun redeemSubscription(token: String): ApiResponse<RedeemModel>
    suspend fun previewSubscription(token: String): ApiResponse<RedeemModel>
}
