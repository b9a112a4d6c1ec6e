/*
 * Holds a settable SSL context and trust manager, both null until assigned, on top of the
 * shared-preferences base class.
 */
package app.tls

import android.content.Context
import app.prefs.SharedPrefs
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

class AndroidTlsProvider(context: Context) : SharedPrefs(context), TlsProvider {

    override var sslContext: SSLContext? = null
    override var trustManager: X509TrustManager? = null

}
