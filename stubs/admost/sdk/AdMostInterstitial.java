// Stand-in for the AdMost SDK's full-screen ad (interstitial, app-open or rewarded zone; not served here):
// refreshAd fills the zone with a placeholder ad (onReady), show() opens AdMostPlaceholderActivity, and
// closing it reports onDismiss (after onComplete and the reward for a rewarded zone watched to its end).
// Zone types come from stubs/admost/zones.json (system property stubs.dir, default "stubs"); a zone not
// listed there is a plain interstitial. No network.
package admost.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import admost.sdk.listener.AdMostAdListener;
import admost.sdk.listener.AdMostFullScreenCallBack;

public class AdMostInterstitial {
    private static final String TAG = "AdMost";
    static final String NETWORK = "PLACEHOLDER";
    /** The SDK's code for a zone that no network could fill. */
    private static final int ERROR_NO_FILL = 400;
    private static final long LOAD_DELAY_MS = 100;

    private static final Map<Integer, AdMostInterstitial> SHOWING = new HashMap<>();
    private static int nextShowId = 1;

    private enum State { IDLE, LOADING, LOADED, SHOWING, DESTROYED }

    private final Activity activity;
    private final String zoneId;
    private final AdMostAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private State state = State.IDLE;
    private Zone zone;

    public AdMostInterstitial(Activity activity, String zoneId, AdMostAdListener listener) {
        this.activity = activity;
        this.zoneId = zoneId;
        this.listener = listener;
    }

    /** Loads an ad for the zone; with autoShow it is shown as soon as it is ready. */
    public void refreshAd(boolean autoShow) {
        if (state != State.IDLE) {
            Log.d(TAG, "refreshAd ignored for zone " + zoneId + ": " + state);
            return;
        }
        state = State.LOADING;
        handler.postDelayed(() -> {
            if (state != State.LOADING) return;
            if (zoneId == null || zoneId.trim().isEmpty()) {
                state = State.IDLE;
                listener.onFail(ERROR_NO_FILL);
                return;
            }
            zone = Zone.read(zoneId);
            state = State.LOADED;
            listener.onReady(NETWORK, 0);
            if (autoShow) show();
        }, LOAD_DELAY_MS);
    }

    /** Shows a loaded ad full screen; an ad that is not loaded yet is not shown. */
    public void show() {
        if (state != State.LOADED) {
            Log.d(TAG, "show ignored for zone " + zoneId + ": " + state);
            return;
        }
        state = State.SHOWING;
        int showId = nextShowId++;
        SHOWING.put(showId, this);
        Intent intent = new Intent(activity, AdMostPlaceholderActivity.class)
                .putExtra(AdMostPlaceholderActivity.EXTRA_SHOW_ID, showId)
                .putExtra(AdMostPlaceholderActivity.EXTRA_TITLE, zone.rewarded ? "Rewarded ad" : "Ad");
        activity.startActivity(intent);
    }

    public boolean isLoaded() {
        return state == State.LOADED;
    }

    public boolean isLoading() {
        return state == State.LOADING;
    }

    /** No callback reaches the listener after this. */
    public void destroy() {
        state = State.DESTROYED;
        handler.removeCallbacksAndMessages(null);
        SHOWING.values().remove(this);
    }

    static AdMostInterstitial showing(int showId) {
        return SHOWING.get(showId);
    }

    void onPlaceholderShown() {
        if (state == State.SHOWING) listener.onShown(NETWORK);
    }

    void onPlaceholderClicked() {
        if (state == State.SHOWING) listener.onClicked(NETWORK);
    }

    /** watchedToEnd: closed through its close button rather than left early with Back. */
    void onPlaceholderClosed(int showId, boolean watchedToEnd) {
        SHOWING.remove(showId);
        if (state != State.SHOWING) return;
        state = State.IDLE;
        if (zone.rewarded && watchedToEnd) {
            listener.onComplete(NETWORK);
            if (listener instanceof AdMostFullScreenCallBack) {
                ((AdMostFullScreenCallBack) listener).onAdNetworkRewarded(zone.rewardAmount);
            }
        }
        listener.onDismiss(watchedToEnd ? "closed" : "closed early");
    }

    /** A zone's type as the AdMost panel would set it, read from the stand-in's zones file. */
    private static final class Zone {
        final boolean rewarded;
        final double rewardAmount;

        private Zone(boolean rewarded, double rewardAmount) {
            this.rewarded = rewarded;
            this.rewardAmount = rewardAmount;
        }

        static Zone read(String zoneId) {
            File file = new File(System.getProperty("stubs.dir", "stubs"), "admost/zones.json");
            if (file.isFile()) {
                try (Reader reader = new FileReader(file)) {
                    JsonObject zones = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("zones");
                    JsonElement entry = zones == null ? null : zones.get(zoneId);
                    if (entry != null && entry.isJsonObject()) {
                        JsonObject zone = entry.getAsJsonObject();
                        boolean rewarded = zone.has("type") && "rewarded".equals(zone.get("type").getAsString());
                        double amount = zone.has("rewardAmount") ? zone.get("rewardAmount").getAsDouble() : 1;
                        return new Zone(rewarded, amount);
                    }
                } catch (Exception e) {
                    Log.w(TAG, "unreadable " + file + ": " + e);
                }
            }
            return new Zone(false, 0);
        }
    }
}
