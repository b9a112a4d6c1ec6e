/*
 * Contract for a holder of a settable SSL context and trust manager, either of which may be null.
 */
package app.tls

import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

interface TlsProvider {
    var sslContext: SSLContext?
    var trustManager: X509TrustManager?
}
