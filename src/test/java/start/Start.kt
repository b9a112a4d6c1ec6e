package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import stubs.server.BackendServer
import java.io.File

/**
 * The program's start under Robolectric (README's start command, not part of the test run): the Application
 * named in the manifest, the launcher activity through the launcher intent, the main looper run until idle,
 * then each activity that the shown one starts. Prints what shows and saves target/start.png. The backend
 * replacement server runs meanwhile where the api_url setting points (port 8080).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val server = BackendServer.start(8080, File("stubs/server/data"))
        try {
            launch()
        } finally {
            server.stop()
        }
    }

    private fun launch() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        // A device runs the manifest's androidx.startup provider (the process lifecycle) as the process starts;
        // Robolectric creates providers only when they are first asked for.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        while (intent != null) {
            val name = intent.component!!.className
            val type = try {
                Class.forName(name).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                println("$name is not in the build yet: the start stops here.")
                break
            }
            activity = Robolectric.buildActivity(type, intent).setup().get()
            // The screen's work runs on io threads and timers: run the main looper until it opens the
            // next activity or shows a dialog, for at most 30 seconds.
            val end = System.currentTimeMillis() + 30_000
            intent = null
            while (intent == null && ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
                intent = shadowOf(activity).nextStartedActivity
            }
            describe(activity)
            ShadowDialog.getLatestDialog()?.let { dialog -> println("Dialog:"); texts(dialog.window!!.decorView) }
        }
        activity?.let { screenshot(it.window.decorView, File("target/start.png")) }
    }

    private fun describe(activity: Activity) {
        println("Activity: ${activity.javaClass.name}")
        if (activity is FragmentActivity) fragments(activity.supportFragmentManager.fragments, "  ")
        texts(activity.window.decorView)
    }

    private fun fragments(list: List<Fragment>, indent: String) {
        list.forEach {
            println("${indent}Fragment: ${it.javaClass.name}")
            fragments(it.childFragmentManager.fragments, "$indent  ")
        }
    }

    private fun texts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  Text: ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { texts(view.getChildAt(it)) }
    }

    private fun screenshot(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }
}
