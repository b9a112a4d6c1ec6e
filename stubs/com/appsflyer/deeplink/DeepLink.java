// Stand-in for the AppsFlyer SDK: the data of the deep link the app was opened with (its query parameters, the
// link itself under "link", and "is_deferred").
package com.appsflyer.deeplink;

import org.json.JSONObject;

public class DeepLink {
    private final JSONObject clickEvent;

    public DeepLink(JSONObject clickEvent) {
        this.clickEvent = clickEvent;
    }

    public JSONObject getClickEvent() {
        return clickEvent;
    }

    @Override
    public String toString() {
        return clickEvent.toString();
    }
}
