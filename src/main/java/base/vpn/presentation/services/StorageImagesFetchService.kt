package base.vpn.presentation.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.IBinder
import base.vpn.presentation.R
import j1.j_2
import java.util.concurrent.ConcurrentHashMap
import x1.g_2
import y1.c
import z1.b_2

/**
 * Started-only service: it loads every path passed in and stops itself once each load has
 * delivered a drawable.
 */
class StorageImagesFetchService : Service() {

    companion object {

        fun createIntent(context: Context, images: List<String>): Intent {
            return Intent(context, StorageImagesFetchService::class.java)
                .apply {
                    // The key "images" must match the one read in onStartCommand.
                    putExtra("images", images.toTypedArray())
                }
        }
    }

    // Image path -> whether it has already been fetched
    private val fetchStatus = ConcurrentHashMap<String, Boolean>()

    override fun onCreate() {
        super.onCreate()

        ee.a_2.a.a("onCreate")
    }

    override fun onDestroy() {
        ee.a_2.a.a("onDestroy")
        super.onDestroy()
    }

    override fun onStartCommand(
        intent: Intent,
        flags: Int,
        startId: Int,
    ): Int {
        // The map is filled before any load starts, so an early finishing load cannot find no
        // false entry and stop the service too soon. Keys are the paths rather than the full URLs,
        // so duplicate paths share one entry. A repeated start resets its paths to false.
        val images = intent.getStringArrayExtra("images") ?: arrayOf()
        fetchStatus.putAll(
            images.map {
                it to false
            },
        )
        images.forEach {
            val imageUrl = "gs://${getString(R.string.google_storage_bucket)}/$it"
            with(j0.a_2.a(this)) {
                H(
                    x5.a_2.a(
                        q5.a_2.a,
                    ).k(
                        imageUrl,
                    ),
                )
                    .a(
                        g_2()
                            .f(
                                j_2.b,
                            ),
                    )
                    .p0(
                        object : c<Drawable>() {
                            override fun g(
                                resource: Drawable,
                                transition: b_2<in Drawable>?,
                            ) {
                                ee.a_2.a.a(
                                    "image ready: $imageUrl",
                                )
                                fetchStatus[it] = true
                                stopIfAllFetched()
                            }

                            // A cleared load leaves its entry false, so the service keeps running.
                            override fun d(placeholder: Drawable?) {
                                ee.a_2.a.a("load cleared")
                            }
                        },
                    )
            }
        }
        // Not restarted by the system if its process is killed.
        return START_NOT_STICKY
    }

    private fun stopIfAllFetched() {
        // Stops only when every path from every start so far has been marked true.
        if (!fetchStatus.containsValue(false)) {
            ee.a_2.a.a("all images are fetched")
            stopSelf()
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
