/*
 * Loads images from a Firebase Storage bucket through Glide, which keeps the fetched data in its
 * disk cache, and then stops the service. Each onStartCommand marks the passed paths as pending in
 * fetchStatus and starts one Glide load per path. Every success or failure callback marks its path
 * done and calls stopIfAllFetched. That method stops the service once no path in the map, which is
 * shared by all starts, is still pending.
 */
package base.vpn.presentation.services

import logging.Logger
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.IBinder
import base.vpn.presentation.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import java.util.concurrent.ConcurrentHashMap

/**
 * Started-only service: it loads every path passed in and stops itself once each load has
 * delivered a drawable or failed.
 */
class StorageImagesFetchService : Service() {

    companion object {

        /**
         * Packs the paths as a String array under the "images" key that onStartCommand reads back;
         * an empty list gives an empty array.
         */
        fun createIntent(context: Context, images: List<String>): Intent {
            return Intent(context, StorageImagesFetchService::class.java)
                .apply {
                    putExtra("images", images.toTypedArray())
                }
        }
    }

    // Image path -> whether it has already been fetched
    private val fetchStatus = ConcurrentHashMap<String, Boolean>()

    override fun onCreate() {
        super.onCreate()

        Logger.log("onCreate")
    }

    override fun onDestroy() {
        Logger.log("onDestroy")
        super.onDestroy()
    }

    override fun onStartCommand(
        intent: Intent,
        flags: Int,
        startId: Int,
    ): Int {
        // A missing extra becomes an empty array, so no load starts and this call never reaches
        // stopIfAllFetched.
        val images = intent.getStringArrayExtra("images") ?: arrayOf()
        // All paths are marked pending before any load begins. A load served from memory can call
        // back synchronously inside into(), and without these entries it could find nothing
        // pending and stop the service early. Sending a finished path again sets it back to false.
        fetchStatus.putAll(
            images.map {
                it to false
            },
        )
        images.forEach {
            val imageUrl = "gs://${getString(R.string.google_storage_bucket)}/$it"
            with(Glide.with(this)) {
                load(
                    Firebase.storage.getReferenceFromUrl(
                        imageUrl,
                    ),
                )
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(
                                DiskCacheStrategy.DATA,
                            ),
                    )
                    .into(
                        object : CustomTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?,
                            ) {
                                Logger.log(
                                    "image ready: $imageUrl",
                                )
                                fetchStatus[it] = true
                                stopIfAllFetched()
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                Logger.log(
                                    "image failed: $imageUrl",
                                )
                                // A failure also counts as done, so one broken path does not keep
                                // the service running.
                                fetchStatus[it] = true
                                stopIfAllFetched()
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                Logger.log("load cleared")
                            }
                        },
                    )
            }
        }
        // If the process is killed, the system does not restart the service to finish pending
        // loads.
        return START_NOT_STICKY
    }

    private fun stopIfAllFetched() {
        if (!fetchStatus.containsValue(false)) {
            Logger.log("all images are fetched")
            stopSelf()
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
