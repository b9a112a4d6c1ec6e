// Stand-in for the OpenVPN engine's connection thread (not served here): running it reports the connecting
// states and then CONNECTED, stop() reports DISCONNECTED, each as the engine's local "connectionState"
// broadcast (extra "state"), posted on the main looper a little apart. No tunnel is opened.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class OpenVPNThread implements Runnable {
    private static final String TAG = "OpenVPN";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final String[] CONNECTING = {"RESOLVE", "WAIT", "AUTH", "GET_CONFIG", "ASSIGN_IP", "ADD_ROUTES"};
    private static final long STEP_MS = 100;

    private static OpenVPNThread current;

    private final Context context;
    private final String remote;

    public OpenVPNThread(Context context, String remote) {
        this.context = context;
        this.remote = remote;
    }

    /** Takes over from a connection already running. */
    @Override
    public void run() {
        synchronized (OpenVPNThread.class) {
            if (current != null) MAIN.removeCallbacksAndMessages(current);
            current = this;
        }
        Log.i(TAG, "connecting to " + remote);
        long delay = STEP_MS;
        for (String state : CONNECTING) {
            post(state, delay);
            delay += STEP_MS;
        }
        post("CONNECTED", delay);
    }

    /** Ends the running connection, if there is one. */
    public static void stop() {
        OpenVPNThread thread;
        synchronized (OpenVPNThread.class) {
            thread = current;
            current = null;
        }
        if (thread == null) return;
        MAIN.removeCallbacksAndMessages(thread);
        Log.i(TAG, "disconnecting from " + thread.remote);
        thread.post("DISCONNECTED", STEP_MS);
    }

    private void post(String state, long delayMs) {
        MAIN.postDelayed(() -> LocalBroadcastManager.getInstance(context)
                .sendBroadcast(new Intent("connectionState").putExtra("state", state)), this, delayMs);
    }
}
