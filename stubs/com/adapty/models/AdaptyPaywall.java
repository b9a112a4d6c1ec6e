// Stand-in for the Adapty SDK's paywall (not served here): the paywall's remote config as a JSON string.
package com.adapty.models;

public class AdaptyPaywall {
    private final String remoteConfigString;

    public AdaptyPaywall(String remoteConfigString) {
        this.remoteConfigString = remoteConfigString;
    }

    /** Null when the paywall has no remote config. */
    public String getRemoteConfigString() {
        return remoteConfigString;
    }
}
