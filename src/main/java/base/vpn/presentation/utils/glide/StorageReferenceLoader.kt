/*
 * Glide asks the Factory for a loader, and the loader's buildLoadData pairs a cache key made from
 * the reference with a new Fetcher. The Fetcher carries the temporary file and the opened stream
 * from loadData to cleanup, so cleanup must follow each load to close the stream and delete the
 * file. The download finishes through Firebase task listeners, and its result or error reaches
 * Glide only through the callback.
 */
package base.vpn.presentation.utils.glide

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
import java.io.IOException
import java.io.InputStream

/**
 * Lets Glide load a Firebase Storage object: the object is downloaded with StorageReference.getFile
 * into a temporary file in the cache folder, which is then read as a stream. StorageGlideModule
 * registers it.
 */
class StorageReferenceLoader(private val context: Context) : ModelLoader<StorageReference, InputStream> {

    /**
     * The key is ObjectKey(model), so it depends only on the reference and not on the requested
     * size or options. Each load gets its own Fetcher.
     */
    override fun buildLoadData(
        model: StorageReference,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream> =
        ModelLoader.LoadData(ObjectKey(model), Fetcher(context, model))

    /**
     * Every reference is accepted, and a bad one fails only when its download runs.
     */
    override fun handles(model: StorageReference): Boolean = true

    class Factory(context: Context) : ModelLoaderFactory<StorageReference, InputStream> {
        /**
         * The application context is kept so that the loaders built here hold no activity a caller
         * passed in.
         */
        private val context = context.applicationContext

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<StorageReference, InputStream> =
            StorageReferenceLoader(context)

        override fun teardown() = Unit
    }

    private class Fetcher(
        private val context: Context,
        private val reference: StorageReference
    ) : DataFetcher<InputStream> {

        private var file: File? = null
        private var stream: InputStream? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            val target = try {
                // Each load gets a fresh, uniquely named file under the cache folder. If that file
                // can't be made, the load fails before any download starts.
                File.createTempFile("storage", null, context.cacheDir)
            } catch (e: IOException) {
                callback.onLoadFailed(e)
                return
            }
            file = target
            // getFile writes the whole object into target, and the file is opened only after that
            // has succeeded.
            reference.getFile(target)
                .addOnSuccessListener {
                    try {
                        val input = FileInputStream(target)
                        // The stream is kept so that cleanup can close it after Glide has read it.
                        stream = input
                        callback.onDataReady(input)
                    } catch (e: IOException) {
                        callback.onLoadFailed(e)
                    }
                }
                .addOnFailureListener { callback.onLoadFailed(it) }
        }

        /**
         * A close error is dropped so that the file is still deleted. Nulling both fields makes a
         * second call do nothing.
         */
        override fun cleanup() {
            try {
                stream?.close()
            } catch (ignored: IOException) {
            }
            stream = null
            file?.delete()
            file = null
        }

        /**
         * The Firebase download task is not cancelled here.
         */
        override fun cancel() = Unit

        override fun getDataClass(): Class<InputStream> = InputStream::class.java

        /**
         * The bytes come over the network, and Glide takes REMOTE into account when it decides
         * what to keep in its disk cache.
         */
        override fun getDataSource(): DataSource = DataSource.REMOTE
    }
}
