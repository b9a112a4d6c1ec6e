// Stand-in for the Adapty SDK's profile (not served here): its id and its access levels by id.
package com.adapty.models;

import java.util.Collections;
import java.util.Map;

public class AdaptyProfile {
    private final String profileId;
    private final Map<String, AccessLevel> accessLevels;

    public AdaptyProfile(String profileId, Map<String, AccessLevel> accessLevels) {
        this.profileId = profileId;
        this.accessLevels = Collections.unmodifiableMap(accessLevels);
    }

    public String getProfileId() {
        return profileId;
    }

    public Map<String, AccessLevel> getAccessLevels() {
        return accessLevels;
    }

    public static class AccessLevel {
        private final boolean active;

        public AccessLevel(boolean active) {
            this.active = active;
        }

        public boolean isActive() {
            return active;
        }
    }
}
