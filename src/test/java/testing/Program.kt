package testing

import android.content.Intent
import com.norravan.vpn.ui.presentation.main.ConnectionFragment
import com.norravan.vpn.ui.presentation.main.MainActivity
import com.norravan.vpn.ui.presentation.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.SessionPreferences

/** The program from its start: the launcher intent opens the splash, which opens the home screen. */
class Program(apiUrl: String) {
    val app = RuntimeEnvironment.getApplication()
    val splash: SplashActivity
    val main: MainActivity

    init {
        newProcess()
        SessionPreferences(app).setApiUrl(apiUrl)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        var next: Intent? = null
        idleUntil(30) { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idleUntil(30) { main.supportFragmentManager.fragments.any { it is ConnectionFragment } }
    }

    val home get() = main.supportFragmentManager.fragments.first { it is ConnectionFragment }.requireView()

    /** The services the program asked the system to start so far, oldest first. */
    fun startedServices(): List<Intent> = generateSequence { shadowOf(app).nextStartedService }.toList()
}
