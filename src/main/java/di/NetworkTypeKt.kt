/*
 * Classifies the device's active network as WIFI, CELLULAR or NONE. Before Android M it uses the
 * legacy NetworkInfo type, and from M onward it uses transport capabilities.
 */
package di

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import base.vpn.data.entities.NetworkType

fun Context.resolveNetworkType(): NetworkType {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        @Suppress("DEPRECATION")
        return when (connectivityManager.activeNetworkInfo?.type) {
            ConnectivityManager.TYPE_WIFI -> NetworkType.WIFI
            ConnectivityManager.TYPE_MOBILE -> NetworkType.CELLULAR
            else -> NetworkType.NONE
        }
    } else {
        // Having no active network, or no capabilities for it, yields NONE.
        val activeNetwork: Network = connectivityManager.activeNetwork ?: return NetworkType.NONE
        val capabilities: NetworkCapabilities =
          connectivityManager.getNetworkCapabilities(activeNetwork) ?: return NetworkType.NONE

        // Wi-Fi is tested first, so a network with both Wi-Fi and cellular transports reports
        // WIFI. Any other transport gives NONE.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
            else -> NetworkType.NONE
        }
    }
}
