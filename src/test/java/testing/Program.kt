package testing

import android.content.Intent
import com.norravan.vpn.ui.presentation.main.ConnectionFragment
import com.norravan.vpn.ui.presentation.main.MainActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The program from its start: the launcher intent opens the splash, which opens the home screen. */
class Program(apiUrl: String) {
    val app = RuntimeEnvironment.getApplication()
    val main: MainActivity = startMain(apiUrl).get()

    init {
        idleUntil(30) { main.supportFragmentManager.fragments.any { it is ConnectionFragment } }
    }

    val home get() = main.supportFragmentManager.fragments.first { it is ConnectionFragment }.requireView()

    /** The services the program asked the system to start so far, oldest first. */
    fun startedServices(): List<Intent> = generateSequence { shadowOf(app).nextStartedService }.toList()
}
