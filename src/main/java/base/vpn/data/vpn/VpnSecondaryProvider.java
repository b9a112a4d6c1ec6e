package base.vpn.data.vpn;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

public final class VpnSecondaryProvider implements v9.a_2 {
  /**
   * Same as the primary provider, but it asks the component for the secondary connection.
   */
  public static VpnConnection create(VpnComponent vpnComponent, Lifecycle lifecycle, Context context) {
    return i8.b_2.e(vpnComponent.provideSecondaryConnection(lifecycle, context));
  }
}
