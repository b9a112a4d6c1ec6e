package base.vpn.data.vpn;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

public final class VpnPrimaryProvider {
  /**
   * Builds the primary connection from the component, handing over the lifecycle and context
   * unchanged.
   */
  public static VpnConnection create(VpnConnectionFactory vpnComponent, Lifecycle lifecycle, Context context) {
    // The provided connection is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(vpnComponent.createOpenVpnConnection(lifecycle, context));
  }
}
