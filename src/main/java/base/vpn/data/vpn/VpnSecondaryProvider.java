/*
 * Obtains the secondary VPN connection from the factory's strongSwan method and passes it through
 * Dagger's not-null check before returning it.
 */
package base.vpn.data.vpn;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

public final class VpnSecondaryProvider {
  public static VpnConnection create(VpnConnectionFactory vpnComponent, Lifecycle lifecycle, Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(vpnComponent.createStrongswanConnection(lifecycle, context));
  }
}
