package testing

import android.app.Activity
import android.content.Intent
import com.norravan.vpn.data.preference.business_logic.BusinessPreference
import com.norravan.vpn.ui.presentation.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendServer
import timber.log.Timber
import java.io.File

/**
 * The program from its start with the replacement server up: the launcher intent opens the splash, which opens
 * MainActivity ([main]). Privacy is accepted beforehand, so the launch sequence begins at the tutorial.
 */
class FromStart {
    val app = RuntimeEnvironment.getApplication()
    val server: BackendServer = BackendServer.start(0, File("stubs/server/data"))
    val main: MainActivity

    init {
        BusinessPreference(app).setPolicySubmitted()
        main = startMain(server.baseUrl()).get()
    }

    /** The next activity intent that [activity] starts, waiting for it. */
    fun nextStarted(activity: Activity): Intent = activity.nextStarted()

    /** Creates, starts and resumes the activity that [intent] names. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    fun stop() = server.stop()
}

/** The program's log lines (its Logger writes through Timber) while planted. */
class LogLines : Timber.Tree() {
    private val lines = mutableListOf<String>()

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        synchronized(lines) { lines.add(message) }
    }

    /** The lines logged so far. */
    fun lines(): List<String> = synchronized(lines) { lines.toList() }
}
