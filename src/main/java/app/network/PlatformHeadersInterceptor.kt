/*
 * Stamps every outgoing request with app, build, platform and locale headers, plus country and
 * selected server when the stored preferences have them, and then passes it on.
 */
package app.network

import android.content.Context
import android.os.Build
import base.vpn.data.Environment
import com.norravan.vpn.data.preference.ifconfig.IIfConfigPreference as IfConfigPreference
import com.norravan.vpn.data.preference.server.IServerPreference as ServerPreference
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

/** Tells the server which app, build, platform, language, country and selected server the call comes from. */
class PlatformHeadersInterceptor(
    private val context: Context,
    private val versionName: String,
    private val packageName: String,
    private val env: Environment,
    private val ifConfigPreference: IfConfigPreference,
    private val serverPreference: ServerPreference
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any earlier value of the same name. A null OS release is sent as an
        // empty string.
        val request = chain.request().newBuilder()
            .header("X-App-Package", packageName)
            .header("X-App-Version", versionName)
            .header("X-App-Environment", env.label)
            .header("X-Platform", "android")
            .header("X-Os-Version", Build.VERSION.RELEASE ?: "")
            .header("X-Language", Locale.getDefault().language)
        // The country and selected-server headers are left out, not sent empty, when their values
        // are null. Both values are read again on each call.
        ifConfigPreference.getIfConfig()?.countryIso?.let { request.header("X-Country", it) }
        serverPreference.getSelectedServerId()?.let { request.header("X-Selected-Server", it) }
        return chain.proceed(request.build())
    }
}
