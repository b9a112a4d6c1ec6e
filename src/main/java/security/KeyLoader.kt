/*
 * Builds crypto objects from input data: loadKeyStore parses one X.509 certificate into a fresh
 * key store under the given alias, and loadPublicKey reads a PEM text file from raw resources and
 * turns it into an RSA public key. Both paths close the stream they consume and ignore errors from
 * closing it.
 */
package security

import android.content.Context
import android.util.Base64
import logging.Logger
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.security.KeyFactory
import java.security.KeyStore
import java.security.PublicKey
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.X509EncodedKeySpec

fun InputStream.loadKeyStore(
    alias: String,
    type: String
): KeyStore {
    val cf = CertificateFactory.getInstance("X.509")
    // The stream is closed even when parsing throws, so the caller cannot reuse it afterwards, and
    // only the first certificate in it is read.
    val caCert: X509Certificate = try {
        cf.generateCertificate(this) as X509Certificate
    } finally {
        closeQuietly(this)
    }
    Logger.d("cert: " + caCert.subjectDN + " for alias: " + alias)

    val caKeyStore = KeyStore.getInstance(type)
    // Loading with nulls initializes an empty store, and a key store must be loaded before
    // setCertificateEntry will accept an entry.
    caKeyStore.load(null, null)
    caKeyStore.setCertificateEntry(alias, caCert)
    return caKeyStore
}

private fun closeQuietly(stream: InputStream) {
    try {
        stream.close()
    }catch (ignored: Exception){
        // closing failures are ignored
    }
}

fun Context.loadPublicKey(name: String): PublicKey {
    // strip the PEM armour so only the Base64 body is decoded
    val publicKeyPEM = readRawResource(name)
        .replace("-----BEGIN PUBLIC KEY-----", "")
        .replace("-----END PUBLIC KEY-----", "")
        .replace("\n", "")
    val encoded = Base64.decode(publicKeyPEM, Base64.DEFAULT)
    val publicKey = X509EncodedKeySpec(encoded)
    val keyFactory = KeyFactory.getInstance("RSA")
    return keyFactory.generatePublic(publicKey)
}

fun Context.readRawResource(name: String): String {
    // An unknown name gives the id 0, and openRawResource then throws Resources.NotFoundException.
    val id = resources.getIdentifier(name, "raw", packageName)
    val stream = resources.openRawResource(id)
    return readText(stream)
}

private fun readText(stream: InputStream): String {
    val bytes = ByteArrayOutputStream()
    try {
        stream.copyTo(bytes)
    } finally {
        bytes.close()
        closeQuietly(stream)
    }
    return bytes.toString()
}
