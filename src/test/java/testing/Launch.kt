package testing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.startup.InitializationProvider
import com.norravan.vpn.ui.presentation.main.MainActivity
import com.norravan.vpn.ui.presentation.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import session.SessionPreferences
import stubs.server.BackendServer

/**
 * The program's start: a new process, then the launcher intent (with [link] as its data, as a deep link opens the app)
 * opens the splash, which signs in on the server at [apiUrl] and opens MainActivity.
 */
fun startMain(apiUrl: String, link: String? = null): ActivityController<MainActivity> {
    val app = RuntimeEnvironment.getApplication()
    newProcess()
    SessionPreferences(app).setApiUrl(apiUrl)
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    link?.let { intent.data = Uri.parse(it) }
    val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    return Robolectric.buildActivity(MainActivity::class.java, splash.nextStarted()).setup()
}

/** The program from its start: the launcher intent opens the splash, which signs in on [server] and opens MainActivity. */
fun launchMain(server: BackendServer): MainActivity = startMain(server.baseUrl()).get()

/** What a device does as the app's process starts, which Robolectric leaves out. */
fun newProcess() {
    val app = RuntimeEnvironment.getApplication()
    // A new process has a new LocalBroadcastManager; Robolectric keeps statics across tests, with the receivers
    // of earlier tests' VPN connections (and the servers they reach) in it.
    LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    // A device runs the manifest's androidx.startup provider (the process lifecycle) as the process starts;
    // Robolectric creates providers only when they are first asked for.
    Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
}

/** The next activity that [this] (or any other) starts, waiting for it on the main looper. */
fun Activity.nextStarted(seconds: Long = 30): Intent {
    var next: Intent? = null
    idleUntil(seconds) { shadowOf(this).nextStartedActivity?.also { next = it } != null }
    return next!!
}
