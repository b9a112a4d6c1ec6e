package testing

import android.content.Intent
import com.norravan.vpn.ui.presentation.main.MainActivity
import com.norravan.vpn.ui.presentation.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import session.SessionPreferences
import stubs.server.BackendServer

/** The program's start: the launcher intent opens the splash, which signs in against [server] and opens the home screen. */
fun startToHome(server: BackendServer): ActivityController<MainActivity> {
    val app = RuntimeEnvironment.getApplication()
    SessionPreferences(app).setApiUrl(server.baseUrl())
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
    var next: Intent? = null
    idleUntil(30) { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
    return Robolectric.buildActivity(MainActivity::class.java, next).setup()
}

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
