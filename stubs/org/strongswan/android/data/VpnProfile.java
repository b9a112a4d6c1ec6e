// Stand-in for the strongSwan engine's VPN profile (not served here): the connection settings the app sets,
// and the UUID the profile store gives it.
package org.strongswan.android.data;

import java.util.UUID;

/**
 * Holds only a handful of strongSwan's profile settings, and its UUID stays null until
 * VpnProfileDataSource.insertProfile assigns one, unlike strongSwan's VpnProfile, whose
 * constructor gives every new profile a random UUID.
 */
public class VpnProfile {
    private long id = -1;
    private UUID uuid;
    private String name;
    private String gateway;
    private String remoteId;
    private String localId;
    private String username;
    private String password;
    private Integer splitTunneling;
    private Integer flags;
    private VpnType vpnType;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public UUID getUUID() {
        return uuid;
    }

    void setUUID(UUID uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public String getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Integer getSplitTunneling() {
        return splitTunneling;
    }

    public void setSplitTunneling(Integer splitTunneling) {
        this.splitTunneling = splitTunneling;
    }

    public Integer getFlags() {
        return flags;
    }

    public void setFlags(Integer flags) {
        this.flags = flags;
    }

    public VpnType getVpnType() {
        return vpnType;
    }

    public void setVpnType(VpnType vpnType) {
        this.vpnType = vpnType;
    }

    @Override
    public String toString() {
        return "VpnProfile{" + name + ", " + gateway + ", " + vpnType + ", " + uuid + "}";
    }
}
