// Stand-in for the OneSignal SDK (not served here): the calls the app makes are accepted; nothing is sent, since
// there is no network and nothing the app reads back depends on them.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    private OneSignal() {}

    public static void initWithContext(Context context) {}

    public static void setAppId(String appId) {}

    public static void setExternalUserId(String externalId) {}

    public static void sendTag(String key, String value) {}
}
