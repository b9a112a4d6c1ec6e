// Stand-in for the Lokalise SDK (not served here): the listener of translation updates.
package com.lokalise.sdk;

public interface LokaliseCallback {
    void onUpdated(long oldBundleId, long newBundleId);

    void onUpdateFailed(LokaliseUpdateError error);

    void onUpdateNotNeeded();
}
