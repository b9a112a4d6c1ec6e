// Stand-in for the Pushwoosh SDK (not served here): registering for pushes is accepted; with no network there is
// no Pushwoosh server to register with.
package com.pushwoosh;

public class Pushwoosh {
    private static Pushwoosh instance;

    private Pushwoosh() {}

    public static synchronized Pushwoosh getInstance() {
        if (instance == null) instance = new Pushwoosh();
        return instance;
    }

    public void registerForPushNotifications() {}
}
