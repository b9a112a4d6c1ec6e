/*
 * Builds an SSL context and trust manager from a certificate file and stores them in the shared
 * TlsProvider. fetchSslCertificate tries a copy downloaded from Firebase Storage first and reads
 * the bundled file through the context only if that fails. Both loaders are lazy Singles, so
 * nothing is downloaded or read until the returned Completable is subscribed.
 */
package com.norravan.vpn.domain.repositories.storage

import android.content.Context
import com.google.firebase.storage.FirebaseStorage
import app.tls.TlsProvider
import com.norravan.vpn.data.security.initSslContextAndTrustManager
import com.norravan.vpn.data.security.initX509Certificate
import com.norravan.vpn.data.security.readFileInputStream
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

@Suppress("DEPRECATION")
class FirebaseStorageRepository(
    private val context: Context,
    private val firebaseStorage: FirebaseStorage,
    private val sslPreference: TlsProvider,
    private val urlPrefix: String,
) : IFirebaseStorageRepository {

    private companion object {
        /**
         * Appended directly to urlPrefix, with no separator added.
         */
        const val SSL_CERT_NAME = "api-cert-google.der"
    }

    override fun fetchSslCertificate(): Completable {
        return getRemoteCertificate()
            // Fall back to the bundled certificate when the remote one can't be loaded
            .onErrorResumeNext {
                getLocalCertificate()
            }
            .doOnSuccess {
                // Both fields come from one emitted pair, so the context and trust manager match
                // the same certificate.
                sslPreference.sslContext = it.first
                sslPreference.trustManager = it.second
            }
            .ignoreElement()
    }

    private fun getRemoteCertificate(): Single<Pair<SSLContext, X509TrustManager>> {
        return Single.create { emitter ->
            val sslCertUrl = "$urlPrefix$SSL_CERT_NAME"
            // If this throws, Single.create reports it as an error, which sends
            // fetchSslCertificate to the local file.
            val tempFile = File.createTempFile("api-cert-google", "der")
            firebaseStorage.getReferenceFromUrl(sslCertUrl)
                .getFile(tempFile)
                .addOnSuccessListener {
                    val res = try {
                        val inputStream: InputStream = FileInputStream(tempFile)
                        val ca = inputStream.use { BufferedInputStream(it).initX509Certificate("ca") }
                        ca.initSslContextAndTrustManager()
                    } catch (e: Exception) {
                        emitter.onError(e)
                        // Stops here so onSuccess never follows onError.
                        return@addOnSuccessListener
                    } finally {
                        // Runs whether parsing succeeds or fails, so the temp file is removed
                        // either way.
                        tempFile.delete()
                    }
                    Timber.d("remote ssl cert initialized successfully!")
                    emitter.onSuccess(res)
                }
                .addOnCanceledListener {
                    // Cancellation carries no exception, so one is created here so the local
                    // fallback still runs.
                    emitter.onError(IOException("Failed to download cert"))
                }
                .addOnFailureListener {
                    emitter.onError(it)
                }
        }
    }

    private fun getLocalCertificate(): Single<Pair<SSLContext, X509TrustManager>> {
        // Errors while reading the bundled file also surface through Single.create, and
        // fetchSslCertificate then fails.
        return Single.create<Pair<SSLContext, X509TrustManager>> { emitter ->
            val inputStream: InputStream =
                BufferedInputStream(context.readFileInputStream("api_cert_google"))
            val ca = inputStream.initX509Certificate("ca")
            val res = ca.initSslContextAndTrustManager()
            Timber.d("local ssl cert initialized successfully!")
            emitter.onSuccess(res)
        }
    }
}
