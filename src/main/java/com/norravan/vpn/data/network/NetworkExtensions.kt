/*
 * Maps the device's active network to a NetworkType. Below Android M it reads the legacy
 * NetworkInfo type; from M up it inspects the active network's transports. An absent network,
 * absent capabilities or any other transport yields NONE.
 */
package com.norravan.vpn.data.network

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import base.vpn.data.entities.NetworkType

/**
 * Get network type.
 */
@Suppress("DEPRECATION")
@SuppressLint("ObsoleteSdkInt")
fun Context.getNetworkType(): NetworkType {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // activeNetwork and getNetworkCapabilities need API 23, so older devices take the deprecated
    // NetworkInfo path.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        // With no active connection activeNetworkInfo is null, the when gets null and falls to
        // NONE.
        when (connectivityManager.activeNetworkInfo?.type) {
            ConnectivityManager.TYPE_WIFI -> NetworkType.WIFI
            ConnectivityManager.TYPE_MOBILE -> NetworkType.CELLULAR
            else -> NetworkType.NONE
        }
    } else {
        val network = connectivityManager.activeNetwork ?: return NetworkType.NONE
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            ?: return NetworkType.NONE
        // Wi-Fi is tested before cellular, so a network reporting both transports is classed as
        // WIFI.
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) NetworkType.WIFI else if (networkCapabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_CELLULAR
            )
        ) {
            NetworkType.CELLULAR
        } else {
            // For example, an Ethernet-only network lands here.
            NetworkType.NONE
        }
    }
}
