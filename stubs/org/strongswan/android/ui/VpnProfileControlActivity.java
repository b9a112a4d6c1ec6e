// Stand-in for the strongSwan engine's control activity (not served here; declared in the app's manifest).
// START_PROFILE (extra org.strongswan.android.VPN_PROFILE_ID, a stored profile's UUID) reports CONNECTING,
// then CONNECTED; FORCE_DISCONNECT reports DISCONNECTING; an unknown or incomplete profile reports ERROR.
// Each report is the engine's "org.strongswan.android.vpn.TRANSFER" broadcast, its event under extra
// "PREF_KEY", posted on the main looper a little apart. No tunnel is opened. The event classes are the
// app's own (app.notify.NotificationState, org.strongswan.android.data.transfer.TransferEvent): one
// broadcast goes out for each of them that is in the build, so they are looked up by name.
package org.strongswan.android.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.data.VpnProfileDataSource;

import java.io.Serializable;

public class VpnProfileControlActivity extends Activity {
    private static final String TAG = "strongSwan";
    private static final String START_PROFILE = "org.strongswan.android.action.START_PROFILE";
    private static final String FORCE_DISCONNECT = "org.strongswan.android.action.FORCE_DISCONNECT";
    private static final String EXTRA_PROFILE_ID = "org.strongswan.android.VPN_PROFILE_ID";
    private static final String TRANSFER = "org.strongswan.android.vpn.TRANSFER";
    private static final String EVENT_KEY = "PREF_KEY";
    private static final int NOTIFICATION_ID = 1;
    private static final String CHANNEL = "org.strongswan.android.connectionstate";
    private static final long STEP_MS = 100;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Token of the posts of the connection now running; null when none runs. */
    private static Object session;
    private static VpnProfile sessionProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) handle(getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        Context app = getApplicationContext();
        String action = intent == null ? null : intent.getAction();
        if (START_PROFILE.equals(action)) {
            start(app, intent.getStringExtra(EXTRA_PROFILE_ID));
        } else if (FORCE_DISCONNECT.equals(action)) {
            disconnect(app);
        }
    }

    private static void start(Context app, String uuid) {
        VpnProfileDataSource source = new VpnProfileDataSource(app).open();
        VpnProfile profile = source.getVpnProfile(uuid);
        source.close();
        String problem = profile == null ? "VPN profile " + uuid + " not found"
                : isEmpty(profile.getGateway()) ? "VPN profile has no gateway"
                : profile.getVpnType() == null ? "VPN profile has no VPN type"
                : isEmpty(profile.getUsername()) || isEmpty(profile.getPassword()) ? "EAP needs a user name and password"
                : null;
        if (problem != null) {
            Log.w(TAG, problem);
            post(app, new Object(), profile, "ERROR", problem, STEP_MS);
            return;
        }
        Object token = new Object();
        synchronized (VpnProfileControlActivity.class) {
            if (session != null) MAIN.removeCallbacksAndMessages(session);
            session = token;
            sessionProfile = profile;
        }
        Log.i(TAG, "connecting to " + profile.getGateway());
        post(app, token, profile, "CONNECTING", null, STEP_MS);
        post(app, token, profile, "CONNECTED", null, 3 * STEP_MS);
    }

    private static void disconnect(Context app) {
        Object token;
        VpnProfile profile;
        synchronized (VpnProfileControlActivity.class) {
            token = session;
            profile = sessionProfile;
            session = null;
            sessionProfile = null;
        }
        if (token == null) return;
        MAIN.removeCallbacksAndMessages(token);
        Log.i(TAG, "disconnecting from " + profile.getGateway());
        post(app, token, profile, "DISCONNECTING", null, STEP_MS);
    }

    private static void post(Context app, Object token, VpnProfile profile, String status, String error, long delayMs) {
        MAIN.postDelayed(() -> {
            for (String[] type : EVENT_TYPES) {
                Serializable event = event(type, profile, status, error);
                if (event != null) app.sendBroadcast(new Intent(TRANSFER).putExtra(EVENT_KEY, event));
            }
        }, token, delayMs);
    }

    /** Each event class the app reads: its name, its status enum, and the property that carries an error. */
    private static final String[][] EVENT_TYPES = {
            {"app.notify.NotificationState", "app.notify.NotificationState$ConnectionStatus", "setExtra"},
            {"org.strongswan.android.data.transfer.TransferEvent",
                    "org.strongswan.android.data.transfer.TransferEvent$Status", "setExternalError"},
    };

    /** Null when the class is not in the build. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Serializable event(String[] type, VpnProfile profile, String status, String error) {
        Class<?> eventClass;
        try {
            eventClass = Class.forName(type[0]);
        } catch (ClassNotFoundException e) {
            return null;
        }
        try {
            Class<? extends Enum> statusClass = (Class<? extends Enum>) Class.forName(type[1]);
            Object event = eventClass
                    .getConstructor(int.class, String.class, boolean.class, String.class, String.class)
                    .newInstance(NOTIFICATION_ID, CHANNEL, true,
                            profile == null || profile.getUUID() == null ? "" : profile.getUUID().toString(),
                            profile == null || profile.getLocalId() == null ? "" : profile.getLocalId());
            eventClass.getMethod("setStatus", statusClass).invoke(event, Enum.valueOf(statusClass, status));
            eventClass.getMethod("setContent", String.class)
                    .invoke(event, profile == null || profile.getName() == null ? "strongSwan" : profile.getName());
            eventClass.getMethod("setContentText", String.class).invoke(event, error != null ? error : status);
            if (error != null) eventClass.getMethod(type[2], Object.class).invoke(event, error);
            return (Serializable) event;
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("The app's " + type[0] + " does not have the engine's shape", e);
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
