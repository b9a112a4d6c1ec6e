// Stand-in for the Amplitude SDK (not served here): the calls the app makes are accepted; with no network nothing
// is uploaded, and nothing the app reads back depends on them.
package com.amplitude.api;

import android.content.Context;
import org.json.JSONObject;

public class AmplitudeClient {
    AmplitudeClient() {}

    public AmplitudeClient initialize(Context context, String apiKey) {
        return this;
    }

    public AmplitudeClient setUserId(String userId) {
        return this;
    }

    public void setUserProperties(JSONObject userProperties) {}

    public void logEvent(String eventType) {}

    public void logEvent(String eventType, JSONObject eventProperties) {}

    public void logRevenueV2(Revenue revenue) {}
}
