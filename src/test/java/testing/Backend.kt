package testing

import android.os.Looper
import app.api.ApiProvider
import app.redeem.RedeemRepositoryImpl
import app.tls.AndroidTlsProvider
import base.vpn.data.Environment
import base.vpn.data.entities.user.DeviceInfo
import com.norravan.vpn.R
import com.norravan.vpn.data.preference.ifconfig.IfConfigPreference
import com.norravan.vpn.data.preference.server.ServerPreference
import com.norravan.vpn.data.preference.user.UserPreference
import di.AppModule
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.SessionPreferences
import stubs.server.BackendServer
import user.DefaultUserRepository
import java.io.File
import java.time.Duration
import java.util.Date

/** The replacement server and the program's API provider joined to it as di.AppModule joins them. */
class Backend {
    val context = RuntimeEnvironment.getApplication()
    val server: BackendServer = BackendServer.start(0, File("stubs/server/data"))
    val session = SessionPreferences(context).apply { setApiUrl(server.baseUrl()) }
    val userPreference = UserPreference(context)
    val api: ApiProvider = AppModule().run {
        provideApiClientFactory(
            provideHttpCache(context),
            provideAesEncryptDecryptInterceptor(Environment.PROD),
            provideAesHeadersInterceptor(),
            provideRcaHeadersInterceptor(context),
            provideTokenInterceptor(session),
            provideHeadersInterceptor(context, "1.0", context.packageName, Environment.PROD, IfConfigPreference(), ServerPreference(context)),
            session,
            userPreference,
            AndroidTlsProvider(context),
            context.getString(R.string.api_url),
            Environment.PROD
        )
    }
    val users = DefaultUserRepository(api, userPreference, session)
    val deviceInfo = DeviceInfo("af-1", null, "fcm-1", "fi-1", "en", "DE")

    /** Gives the device's user a subscription the only way tests may: a redeem code added to the server and redeemed. */
    fun subscribe() {
        users.loginOrCreateUser(deviceInfo).blockingGet()
        server.addRedeemCode("TEST-PREMIUM", 1, Date(System.currentTimeMillis() + 86_400_000), "premium_month")
        runBlocking { RedeemRepositoryImpl(api).redeemSubscription("TEST-PREMIUM") }
    }

    /**
     * Stops the server and the Rx work a test left running (a connected VPN's timer posts to the main looper each
     * second), which would otherwise reach the next test's main looper while Robolectric sets it up.
     */
    fun stop() {
        server.stop()
        Schedulers.shutdown()
        Schedulers.start()
    }
}

/** Runs the main looper (and its delayed posts) until [done] holds, for at most [seconds]. */
fun idleUntil(seconds: Long = 10, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}
