/*
 * Holds the SSL context and trust manager as lateinit fields kept only in this object, so reading
 * either before assignment throws.
 */
package com.norravan.vpn.data.preference.ssl

import android.content.Context

import com.norravan.vpn.data.preference.BasePreference

import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

class SslPreference(context: Context) : BasePreference(context), ISslPreference {

    override lateinit var sslContext: SSLContext

    override lateinit var trustManager: X509TrustManager

}
