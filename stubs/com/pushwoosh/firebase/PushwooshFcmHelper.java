// Stand-in for the Pushwoosh SDK's Firebase helper (not served here): tells Pushwoosh's pushes (those whose data
// carry "pw_msg") from others, and accepts them and new tokens; it shows no notification of its own.
package com.pushwoosh.firebase;

import android.content.Context;
import com.google.firebase.messaging.RemoteMessage;

public final class PushwooshFcmHelper {
    private PushwooshFcmHelper() {}

    public static boolean isPushwooshMessage(RemoteMessage remoteMessage) {
        return remoteMessage != null && remoteMessage.getData().containsKey("pw_msg");
    }

    /** True when the message is Pushwoosh's, and so taken here. */
    public static boolean onMessageReceived(Context context, RemoteMessage remoteMessage) {
        return isPushwooshMessage(remoteMessage);
    }

    public static void onTokenRefresh(String token) {}
}
