/*
 * Started service that downloads a list of Firebase Storage images through Glide so they land in
 * Glide's disk cache, then stops itself once every requested image has either loaded or failed.
 * Callers build the start intent with newIntent; onStartCommand marks each name as pending in a
 * shared map, and each Glide callback updates that map and calls checkIfAllImagesFetched. When no
 * entry is still false, the service calls stopSelf.
 */
package com.norravan.vpn.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.IBinder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import com.norravan.vpn.R
import java.util.concurrent.ConcurrentHashMap
import timber.log.Timber

class StorageImagesFetchService: Service() {

    companion object {

        private const val ARG_IMAGES = "images"

        fun newIntent(context: Context, images: Array<String>): Intent {
            val intent = Intent(context, StorageImagesFetchService::class.java)
            intent.putExtra(ARG_IMAGES, images)
            return intent
        }
    }

    /**
     * Image name to loaded flag; false means still pending. It is shared by every start command,
     * so a later start adds its names to those still pending.
     */
    private val imagesFetchQuery = ConcurrentHashMap<String, Boolean>()

    override fun onCreate() {
        super.onCreate()
        Timber.d("onCreate")
    }

    override fun onDestroy() {
        Timber.d("onDestroy")
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {

        // A missing extra is treated as an empty list, so nothing is loaded and no callback runs
        // the stop check.
        val images = intent.getStringArrayExtra(ARG_IMAGES) ?: arrayOf()

        // All names are marked pending before any load starts, so an early callback cannot find an
        // all-true map and stop the service too soon. A name given twice becomes a single entry.
        imagesFetchQuery.putAll(images.map {
            it to false
        })
        images.forEach {

            val image = "gs://${getString(R.string.google_storage_bucket)}/${it}"

            Glide.with(this)
                .load(Firebase.storage.getReferenceFromUrl(image))
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(object : CustomTarget<Drawable>() {

                    override fun onLoadCleared(placeholder: Drawable?) {
                        Timber.d("load cleared")
                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        Timber.d("image ready: $image")
                        imagesFetchQuery[it] = true

                        checkIfAllImagesFetched()
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        Timber.d("image failed: $image")
                        // A failed image is dropped rather than marked true, so it no longer holds
                        // the service open.
                        imagesFetchQuery.remove(it)

                        checkIfAllImagesFetched()
                    }
                })
        }

        // If the process is killed, the service is not restarted, and the pending downloads are
        // lost.
        return START_NOT_STICKY
    }

    internal fun checkIfAllImagesFetched() {

        // The check is true once every entry is true or the map is empty. For example, {a=true}
        // stops the service, while {a=true, b=false} waits for b.
        if (!imagesFetchQuery.containsValue(false)) {
            Timber.d("all images are fetched")
            stopSelf()
        }
    }
}
