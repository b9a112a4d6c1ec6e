package testing

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.norravan.vpn.ui.presentation.main.ConnectionFragment
import com.norravan.vpn.ui.presentation.main.MainActivity
import stubs.server.BackendServer
import timber.log.Timber
import java.net.HttpURLConnection
import java.net.URL

fun home(main: MainActivity): ConnectionFragment? =
    main.supportFragmentManager.fragments.firstOrNull { it is ConnectionFragment && it.isResumed } as ConnectionFragment?

fun <T : View> MainActivity.homeView(id: Int): T = home(this)!!.requireView().findViewById<T>(id)!!

/** Every visible text in [view], in order. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

val Dialog.texts get() = texts(window!!.decorView)

/** A plain JSON call to the replacement server as the user of [accessToken] (its "data"). */
fun serverCall(server: BackendServer, method: String, path: String, accessToken: String?, body: String? = null): JsonObject {
    val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
    connection.requestMethod = method
    accessToken?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
    if (body != null) {
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
    }
    val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
    return JsonParser.parseString(stream.reader().readText()).asJsonObject
}

/** Runs [block] with the JVM's exit refused (the tests run in it); true when [block] asked to exit. */
fun exitAsked(block: () -> Unit): Boolean {
    var asked = false
    System.setSecurityManager(object : SecurityManager() {
        override fun checkPermission(perm: java.security.Permission) {}
        override fun checkPermission(perm: java.security.Permission, context: Any?) {}
        override fun checkExit(status: Int) {
            asked = true
            throw SecurityException("exit($status)")
        }
    })
    try {
        block()
    } catch (e: SecurityException) {
    } finally {
        System.setSecurityManager(null)
    }
    return asked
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
