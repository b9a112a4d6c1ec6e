// Stand-in for the strongSwan engine's profile store (not served here): profiles kept in memory for the
// process, shared by every data source, each given a UUID when inserted. Used between open() and close().
package org.strongswan.android.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class VpnProfileDataSource {
    private static final Map<UUID, VpnProfile> PROFILES = new LinkedHashMap<>();

    private boolean open;

    public VpnProfileDataSource(Context context) {
    }

    public VpnProfileDataSource open() {
        open = true;
        return this;
    }

    public void close() {
        open = false;
    }

    public VpnProfile insertProfile(VpnProfile profile) {
        checkOpen();
        synchronized (PROFILES) {
            if (profile.getUUID() == null) profile.setUUID(UUID.randomUUID());
            PROFILES.put(profile.getUUID(), profile);
        }
        return profile;
    }

    public boolean deleteVpnProfile(VpnProfile profile) {
        checkOpen();
        synchronized (PROFILES) {
            return profile.getUUID() != null && PROFILES.remove(profile.getUUID()) != null;
        }
    }

    /** Null for an unknown or malformed UUID. */
    public VpnProfile getVpnProfile(String uuid) {
        checkOpen();
        try {
            synchronized (PROFILES) {
                return PROFILES.get(UUID.fromString(uuid));
            }
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    public List<VpnProfile> getAllVpnProfiles() {
        checkOpen();
        synchronized (PROFILES) {
            return new ArrayList<>(PROFILES.values());
        }
    }

    private void checkOpen() {
        if (!open) throw new IllegalStateException("VpnProfileDataSource is not open");
    }
}
