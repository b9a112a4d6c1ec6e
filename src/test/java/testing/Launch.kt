package testing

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
    Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
    return Robolectric.buildActivity(MainActivity::class.java, awaitStarted(MainActivity::class.java.name)).setup()
}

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

/** Runs the main looper until the program starts an activity whose class or action is [name], passing over the ones started before it. */
fun awaitStarted(name: String, seconds: Long = 30): Intent {
    val app = RuntimeEnvironment.getApplication()
    var found: Intent? = null
    idleUntil(seconds) {
        found = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == name || it.action == name }
        found != null
    }
    return found!!
}
