// Stand-in for the strongSwan engine's VPN types (not served here): IKEv2 with EAP (user name and password).
package org.strongswan.android.data;

public enum VpnType {
    IKEV2_EAP
}
