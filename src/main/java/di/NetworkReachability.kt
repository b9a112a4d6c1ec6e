/*
 * Classifies the active network as WIFI, CELLULAR or NONE. From API 23 it reads
 * NetworkCapabilities; on earlier versions it reads the older NetworkInfo type.
 */
package di

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import base.vpn.data.entities.NetworkType

fun Context.currentNetworkType(): NetworkType {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // No active network, or no capabilities for it, gives NONE rather than an error.
        val network = connectivityManager.activeNetwork ?: return NetworkType.NONE
        val caps = connectivityManager.getNetworkCapabilities(network) ?: return NetworkType.NONE

        when {
            // Wi-Fi is checked first, so a network reporting both transports counts as WIFI; any
            // other transport, such as Ethernet, gives NONE.
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
            else -> NetworkType.NONE
        }
    } else {
        when (connectivityManager.activeNetworkInfo?.type) {
            ConnectivityManager.TYPE_WIFI -> NetworkType.WIFI
            ConnectivityManager.TYPE_MOBILE -> NetworkType.CELLULAR
            else -> NetworkType.NONE
        }
    }
}
