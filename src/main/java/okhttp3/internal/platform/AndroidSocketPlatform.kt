/*
 * An OkHttp Platform for Android that passes TLS extension setup and negotiated-protocol lookup to
 * the first adapter that matches the socket. Adapters that report no support are removed once, at
 * construction. Each call then scans only the remaining adapters, in list order. Cleartext rules
 * come from the system NetworkSecurityPolicy. Certificate chain cleaning uses the Android cleaner
 * when one can be built, and otherwise falls back to the base Platform's cleaner. buildIfSupported
 * gives an instance only on Android at SDK 29 or higher.
 */
package okhttp3.internal.platform

import android.annotation.SuppressLint
import android.os.Build
import android.security.NetworkSecurityPolicy
import androidtls.AndroidCertificateChainCleaner
import androidtls.ConscryptSocketAdapterFactory
import androidtls.DeferredSocketAdapterFactory
import androidtls.ProviderSocketAdapterFactory
import androidtls.ReflectionSocketAdapter
import androidtls.StandardSocketAdapter
import okhttp3.Protocol
import okhttp3.internal.tls.CertificateChainCleaner
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

internal class AndroidSocketPlatform : Platform() {
    private val adapters = listOf(
        StandardSocketAdapter.instance(),
        ReflectionSocketAdapter(ConscryptSocketAdapterFactory.instance()),
        ReflectionSocketAdapter(ProviderSocketAdapterFactory.instance()),
        ReflectionSocketAdapter(DeferredSocketAdapterFactory.instance())
    ).filter { it.isSupported() }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // If no adapter matches the socket, nothing is configured on it.
        adapters.firstOrNull { it.matchesSocket(sslSocket) }
            ?.configureTlsExtensions(sslSocket, hostname, protocols)
    }

    /**
     * Returns null when no adapter matches the socket.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        adapters.firstOrNull { it.matchesSocket(sslSocket) }
            ?.getSelectedProtocol(sslSocket)

    /**
     * The per-host isCleartextTrafficPermitted call needs API 24. buildIfSupported creates this
     * class only at SDK 29 or higher.
     */
    @SuppressLint("NewApi")
    override fun isCleartextTrafficPermitted(hostname: String): Boolean {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }

    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertificateChainCleaner {
        return AndroidCertificateChainCleaner.buildIfSupported(trustManager)
            ?: super.buildCertificateChainCleaner(trustManager)
    }

    companion object {
        /**
         * This value is computed once, when the companion object is initialised.
         */
        private val supported: Boolean = Platform.isAndroid && Build.VERSION.SDK_INT >= 29

        fun buildIfSupported(): Platform? {
            return if (isSupported()) AndroidSocketPlatform() else null
        }

        fun isSupported(): Boolean {
            return supported
        }
    }
}
