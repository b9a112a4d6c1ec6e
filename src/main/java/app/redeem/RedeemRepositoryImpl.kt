/*
 * Sends redeem and preview requests through the API provider and turns each outcome into an
 * ApiResponse of RedeemModel. Both calls pass the Retrofit response through parseResponse. Any
 * Exception thrown on the way, including errors while parsing, becomes a failed response with code
 * 400 and the exception's message.
 */
package app.redeem

import app.api.ApiProvider
import base.vpn.data.entities.ApiResponse
import base.vpn.data.entities.RedeemModel
import com.google.gson.JsonObject
import logging.Logger
import org.json.JSONObject
import retrofit2.Response

class RedeemRepositoryImpl(private val apiFactory: ApiProvider) : RedeemRepository {

    // Without a body, the JSON error body is read; with no error body either, a plain 400 response is returned.
    private fun parseResponse(response: Response<ApiResponse<RedeemModel>>): ApiResponse<RedeemModel> {
        return if (response.body() != null) {
            response.body()!!
        } else {
            val errorText = response.errorBody()?.string()
            if (errorText != null) {
                // JSONObject, getInt and getString throw if the error body is not JSON or lacks
                // code, message or stack. The callers catch that and return their 400 response.
                val json = JSONObject(errorText)
                ApiResponse<RedeemModel>(
                    false, null, json.getInt("code"), json.getString("message"), json.getString("stack")
                )
            } else {
                ApiResponse<RedeemModel>(false, null, 400, "", "")
            }
        }
    }

    override suspend fun redeemSubscription(token: String): ApiResponse<RedeemModel> {
        return try {
            // Redeem sends the token inside a JSON body under redeemToken, while preview passes
            // the bare token string.
            val request = JsonObject().apply {
                addProperty("redeemToken", token)
            }
            parseResponse(apiFactory.redeemSubscriptionApi().redeemSubscription(request))
        } catch (e: Exception){
            Logger.log("redeemSubscription: ${e.localizedMessage}")
            // When the exception has no cause, the stack field holds the text "null".
            ApiResponse(false, null, 400, e.localizedMessage, e.cause.toString())
        }
    }

    override suspend fun previewSubscription(token: String): ApiResponse<RedeemModel> {
        return try {
            parseResponse(apiFactory.redeemSubscriptionApi().previewSubscription(token))
        } catch (e: Exception){
            Logger.log("previewSubscription: ${e.localizedMessage}")
            ApiResponse(false, null, 400, e.localizedMessage, e.cause.toString())
        }
    }
}
