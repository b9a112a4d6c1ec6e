/*
 * Builds either tunnel back end behind the VpnConnection interface. Each call creates a new
 * instance that registers its own lifecycle observer.
 */
package base.vpn.data.vpn

import android.content.Context
import androidx.lifecycle.Lifecycle

class VpnConnectionFactory {

    fun createOpenVpnConnection(
        lifecycle: Lifecycle,
        context: Context
    ): VpnConnection = OpenVpnConnection(lifecycle, context)

    fun createStrongswanConnection(
        lifecycle: Lifecycle,
        context: Context
    ): VpnConnection = StrongswanVpnConnection(lifecycle, context)
}
