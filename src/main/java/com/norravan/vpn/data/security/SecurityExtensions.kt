/*
 * Loads keys and certificates from raw resources and builds an SSL context from a certificate.
 * Resources are found by name, read to text or bytes, and the stream is closed in every case. A
 * certificate stream goes to initX509Certificate, and its keystore goes to
 * initSslContextAndTrustManager, which returns a context that trusts that certificate.
 */
package com.norravan.vpn.data.security

import android.content.Context
import android.util.Base64

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.KeyFactory
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import timber.log.Timber

fun Context.readPublicKey(name: String): PublicKey {
    // Removing the armour lines and newlines leaves only the base64 body, which decodes to the DER
    // key that X509EncodedKeySpec expects.
    val publicKey = readFileAsString(name)
            .replace("-----BEGIN PUBLIC KEY-----", "")
            .replace("-----END PUBLIC KEY-----", "")
            .replace("\n", "")
    val keyFactory = KeyFactory.getInstance("RSA")
    val keySpec = X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))
    return keyFactory.generatePublic(keySpec)
}

@Deprecated("do we need this?")
@Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
fun Context.readPrivateKey(name: String): PrivateKey {
    val keyFactory = KeyFactory.getInstance("RSA")
    // The resource bytes are used as they are, so the resource must hold a binary DER PKCS#8 key,
    // not PEM text.
    val keySpec = PKCS8EncodedKeySpec(readFileAsBytes(name))
    return keyFactory.generatePrivate(keySpec)
}

fun Context.readFileInputStream(name: String): InputStream {
    // getIdentifier returns 0 for an unknown name, and openRawResource then throws
    // Resources.NotFoundException.
    return resources.openRawResource(resources.getIdentifier(name, "raw", packageName))
}

fun Context.readFileAsString(name: String): String {
    return readFileInputStream(name).run {
        readToString()
    }
}

fun Context.readFileAsBytes(name: String): ByteArray {
    return readFileInputStream(name).run {
        readToByteArray()
    }
}

private fun InputStream.readToByteArray(): ByteArray {
    return try {
        readBytes()
    } finally {
        closeSilently()
    }
}

private fun InputStream.readToString(): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    return try {
        copyTo(byteArrayOutputStream)
        // Decodes with the platform default charset.
        byteArrayOutputStream.toString()
    } finally {
        byteArrayOutputStream.close()
        closeSilently()
    }
}

@Throws(
        CertificateException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        IOException::class)
fun InputStream.initX509Certificate(
        alias: String,
        type: String = KeyStore.getDefaultType()
): KeyStore {
    // The certificate stream is closed whether parsing succeeds or throws.
    val cert = try {
        CertificateFactory.getInstance("X.509")
                .generateCertificate(this) as X509Certificate
    } finally {
        closeSilently()
    }
    Timber.d("cert: ${cert.subjectDN} for alias: $alias")
    val keyStore = KeyStore
            .getInstance(type)
            .apply { load(null, null) }
    keyStore.setCertificateEntry(alias, cert)
    return keyStore
}

@Throws(
        NoSuchAlgorithmException::class,
        KeyStoreException::class,
        KeyManagementException::class
)
fun KeyStore.initSslContextAndTrustManager(): Pair<SSLContext, X509TrustManager> {
    val trustManagerFactory = TrustManagerFactory
            .getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
                init(this@initSslContextAndTrustManager)
            }
    // Only the first trust manager is used, and the cast throws if it is not an X509 one.
    val trustManager = trustManagerFactory.trustManagers[0].let {
        it as X509TrustManager
    }
    val sslContext = SSLContext.getInstance("TLS").apply {
        // With no key managers, the context presents no client certificate and trusts only what
        // the keystore holds.
        init(null, arrayOf(trustManager), SecureRandom())
    }
    return sslContext to trustManager
}

/**
 * Swallows any exception from close, so cleanup in a finally block never replaces the read result
 * or the original error.
 */
private fun InputStream.closeSilently() {
    try {
        close()
    } catch (e: Exception) {

    }
}
