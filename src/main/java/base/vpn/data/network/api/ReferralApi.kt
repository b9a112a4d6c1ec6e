/*
 * Retrofit call that posts a JsonObject to record a referred install for the user in the path. It
 * returns an unexecuted Call whose raw body is left unparsed.
 */
package base.vpn.data.network.api

import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ReferralApi {
    @POST("users/{id}/attribute-referred-install")
    fun referredInstall(
        @Path("id") userId: String,
        @Body body: JsonObject
    ): Call<ResponseBody>
}
