package com.norravan.vpn.services

import android.content.Context
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import com.google.firebase.storage.StorageReference
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.concurrent.Executor

/**
 * Lets Glide load a Firebase Storage object (`Glide.with(..).load(storageReference)`): the object is
 * downloaded with [StorageReference.getFile] into a file in the cache folder and read from there.
 * The reference (its gs:// address) is the cache key, so the disk cache serves it the next time.
 * Registered by [StorageGlideRegistrar].
 */
class StorageReferenceLoader(private val cacheDir: File) : ModelLoader<StorageReference, InputStream> {

    override fun buildLoadData(
        model: StorageReference,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream> {
        return ModelLoader.LoadData(ObjectKey(model), Fetcher(model, cacheDir))
    }

    override fun handles(model: StorageReference): Boolean = true

    class Factory(context: Context) : ModelLoaderFactory<StorageReference, InputStream> {
        private val cacheDir = context.applicationContext.cacheDir

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<StorageReference, InputStream> {
            return StorageReferenceLoader(cacheDir)
        }

        override fun teardown() {}
    }

    private class Fetcher(
        private val reference: StorageReference,
        private val cacheDir: File
    ) : DataFetcher<InputStream> {
        private var file: File? = null
        private var stream: InputStream? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            val target = try {
                cacheDir.mkdirs()
                File.createTempFile("storage", null, cacheDir)
            } catch (e: Exception) {
                callback.onLoadFailed(e)
                return
            }
            file = target
            // The listeners run on the thread that completes the download (Glide's own thread when
            // it has already completed), not on the main thread.
            val direct = Executor { it.run() }
            reference.getFile(target)
                .addOnSuccessListener(direct) {
                    try {
                        val input = FileInputStream(target)
                        stream = input
                        callback.onDataReady(input)
                    } catch (e: Exception) {
                        callback.onLoadFailed(e)
                    }
                }
                .addOnFailureListener(direct) { callback.onLoadFailed(it) }
        }

        override fun cleanup() {
            try {
                stream?.close()
            } catch (ignored: Exception) {
            }
            stream = null
            file?.delete()
            file = null
        }

        override fun cancel() {}

        override fun getDataClass(): Class<InputStream> = InputStream::class.java

        override fun getDataSource(): DataSource = DataSource.REMOTE
    }
}
