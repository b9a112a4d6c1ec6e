package testing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.redeem.RedeemRepositoryImpl
import com.norravan.vpn.R
import com.norravan.vpn.ui.presentation.dialog.privacy.AcceptPrivacyActivity
import com.norravan.vpn.ui.presentation.main.ConnectionFragment
import com.norravan.vpn.ui.presentation.main.MainActivity
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.BackendServer

/** The program's start: the launcher intent opens the splash, which signs in against [server] and opens the home screen. */
fun startToHome(server: BackendServer): ActivityController<MainActivity> = startMain(server.baseUrl())

/** Runs the main looper until the program starts an activity of [cls], passing over the ones started before it. */
fun awaitStarted(cls: Class<*>, seconds: Long = 30): Intent {
    val app = RuntimeEnvironment.getApplication()
    var found: Intent? = null
    idleUntil(seconds) {
        found = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
        found != null
    }
    return found!!
}

/** The program from its start, as StartTest runs it: the launcher intent, the splash, then MainActivity with its home screen. */
class AppStart {
    val backend = Backend()
    val app = backend.context

    /** Gives the device's user a subscription the only way tests may: a redeem code added to the server and redeemed. */
    fun subscribe() {
        backend.users.loginOrCreateUser(backend.deviceInfo).blockingGet()
        backend.server.addRedeemCode("TEST-PREMIUM", 1, Date(System.currentTimeMillis() + 86_400_000), "premium_month")
        runBlocking { RedeemRepositoryImpl(backend.api).redeemSubscription("TEST-PREMIUM") }
    }

    fun launch(): MainActivity {
        val main = startMain(backend.server.baseUrl()).get()
        idleUntil(30) { home(main)?.view?.findViewById<TextView>(R.id.tv_server_name)?.text?.isNotEmpty() == true }
        // The business flow is up once the launch sequence opens its first step (privacy, not yet accepted).
        started(main, AcceptPrivacyActivity::class.java.name)
        return main
    }

    fun stop() = backend.stop()
}

fun home(main: MainActivity): ConnectionFragment? =
    main.supportFragmentManager.fragments.firstOrNull { it is ConnectionFragment && it.isResumed } as ConnectionFragment?

fun <T : View> MainActivity.homeView(id: Int): T = home(this)!!.requireView().findViewById<T>(id)!!

/** Waits until [activity] starts an intent whose component or action is [name], passing over the others it starts. */
fun started(activity: Activity, name: String, seconds: Long = 30): Intent {
    var found: Intent? = null
    idleUntil(seconds) {
        generateSequence { shadowOf(activity).nextStartedActivity }
            .firstOrNull { it.component?.className == name || it.action == name }?.also { found = it } != null
    }
    return found!!
}
