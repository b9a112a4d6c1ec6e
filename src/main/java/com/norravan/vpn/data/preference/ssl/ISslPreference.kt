/*
 * Declares mutable holders for an SSL context and its matching X509 trust manager.
 */
package com.norravan.vpn.data.preference.ssl

import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

interface ISslPreference {

    var sslContext: SSLContext

    var trustManager: X509TrustManager

}
