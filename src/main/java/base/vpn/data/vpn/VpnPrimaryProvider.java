package base.vpn.data.vpn;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

public final class VpnPrimaryProvider implements v9.a_2 {
  /**
   * Builds the primary connection from the component, handing over the lifecycle and context
   * unchanged.
   */
  public static VpnConnection create(VpnComponent vpnComponent, Lifecycle lifecycle, Context context) {
    // The provided connection is passed through i8.b_2.e before it is returned.
    return i8.b_2.e(vpnComponent.providePrimaryConnection(lifecycle, context));
  }
}
