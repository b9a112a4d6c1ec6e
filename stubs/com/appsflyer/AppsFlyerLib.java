// Stand-in for the AppsFlyer SDK (served, but what the app needs from it comes from AppsFlyer's servers, which can't
// be had): a stable random uid kept in the app's SharedPreferences; events are accepted and logged; conversion and
// deep-link data come from the deep link that launched the app (the data of the first activity's intent), and
// without one the install is organic and no deep link is found.
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The launching activity is the first activity created after init or start was handed a context (an Activity
 * handed to start is taken as it is). Once it is known, each start delivers, on the main thread, the conversion
 * data to the conversion listeners and the deep-link result to the deep-link listeners. A launch link with a "pid"
 * (media source) parameter makes the install non-organic: its query parameters are passed on, with media_source,
 * campaign (from c), adset (from af_adset) and adgroup (from af_adgroup). is_first_launch is true until the first
 * delivery of the install has been made. All of this is per process, that is per Application: a context of
 * another Application (a new process, as each Robolectric test has) starts it afresh.
 */
public class AppsFlyerLib {
    private static final String TAG = "AppsFlyer";
    private static final String PREFS = "appsflyer_stand_in";
    private static final String KEY_UID = "uid";
    private static final String KEY_LAUNCHED = "launched";

    private static AppsFlyerLib instance;

    private final List<AppsFlyerConversionListener> conversionListeners = new CopyOnWriteArrayList<>();
    private final List<DeepLinkListener> deepLinkListeners = new CopyOnWriteArrayList<>();
    private String appInviteOneLink;
    private String customerUserId;
    private boolean debugLog;
    private boolean watchingLaunch;
    private boolean launchSeen;
    private Uri launchUri;
    private int pendingStarts;
    private Application boundApp;
    private Map<String, Object> conversion;

    private AppsFlyerLib() {}

    public static synchronized AppsFlyerLib getInstance() {
        if (instance == null) instance = new AppsFlyerLib();
        return instance;
    }

    public synchronized AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionDataListener, Context context) {
        if (context != null) bind(context);
        if (conversionDataListener != null) conversionListeners.add(conversionDataListener);
        if (context != null) watchLaunch();
        return this;
    }

    public synchronized void setAppInviteOneLink(String oneLinkId) {
        appInviteOneLink = oneLinkId;
    }

    public synchronized void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public synchronized void setDebugLog(boolean shouldEnable) {
        debugLog = shouldEnable;
    }

    public synchronized void registerConversionListener(Context context, AppsFlyerConversionListener conversionDataListener) {
        if (context != null) bind(context);
        if (conversionDataListener != null) conversionListeners.add(conversionDataListener);
    }

    public void subscribeForDeepLink(DeepLinkListener deepLinkListener) {
        if (deepLinkListener != null) deepLinkListeners.add(deepLinkListener);
    }

    /** The install's uid, made on first use and kept in the app's SharedPreferences. */
    public synchronized String getAppsFlyerUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uid = prefs.getString(KEY_UID, null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + (new Random().nextLong() & Long.MAX_VALUE);
            prefs.edit().putString(KEY_UID, uid).apply();
        }
        return uid;
    }

    public synchronized void start(Context context) {
        bind(context);
        getAppsFlyerUID(context);
        if (context instanceof Activity && !launchSeen) {
            launchSeen = true;
            launchUri = ((Activity) context).getIntent() == null ? null : ((Activity) context).getIntent().getData();
        } else {
            watchLaunch();
        }
        pendingStarts++;
        if (launchSeen) deliver();
    }

    /** The older name of start. */
    public void startTracking(Context context) {
        start(context);
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues, AppsFlyerRequestListener listener) {
        log("logEvent " + eventName + " " + eventValues);
        if (listener != null) listener.onSuccess();
    }

    /** The older name of logEvent. */
    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues, AppsFlyerTrackingRequestListener listener) {
        log("trackEvent " + eventName + " " + eventValues);
        if (listener != null) listener.onTrackingRequestSuccess();
    }

    /**
     * Not in the real API: the invite link that com.appsflyer.share.LinkGenerator generates, or null when no
     * invite OneLink is set. The base is the OneLink setting (a full URL, a host and path, or a bare template id,
     * which gives https://onelink.me/<id>); the query is pid=mediaSource, af_referrer_uid (this uid),
     * af_referrer_customer_id (when a customer user id is set), then the generator's parameters.
     */
    public synchronized String inviteLink(Context context, String mediaSource, Map<String, String> parameters) {
        String oneLink = appInviteOneLink == null ? "" : appInviteOneLink.trim();
        if (oneLink.isEmpty()) return null;
        String base = oneLink.contains("://") ? oneLink
                : oneLink.contains("/") || oneLink.contains(".") ? "https://" + oneLink
                : "https://onelink.me/" + oneLink;
        Map<String, String> query = new LinkedHashMap<>();
        query.put("pid", mediaSource);
        query.put("af_referrer_uid", getAppsFlyerUID(context));
        if (customerUserId != null) query.put("af_referrer_customer_id", customerUserId);
        query.putAll(parameters);
        Uri.Builder link = Uri.parse(base).buildUpon();
        for (Map.Entry<String, String> entry : query.entrySet()) link.appendQueryParameter(entry.getKey(), entry.getValue());
        return link.build().toString();
    }

    /** Starts afresh when context belongs to another Application than the one seen so far. */
    private void bind(Context context) {
        Context app = context instanceof Application ? context : context.getApplicationContext();
        if (!(app instanceof Application) || app == boundApp) return;
        boundApp = (Application) app;
        conversionListeners.clear();
        deepLinkListeners.clear();
        appInviteOneLink = null;
        customerUserId = null;
        debugLog = false;
        watchingLaunch = false;
        launchSeen = false;
        launchUri = null;
        pendingStarts = 0;
        conversion = null;
    }

    private void watchLaunch() {
        if (watchingLaunch || launchSeen || boundApp == null) return;
        Application app = boundApp;
        watchingLaunch = true;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                app.unregisterActivityLifecycleCallbacks(this);
                synchronized (AppsFlyerLib.this) {
                    if (launchSeen || app != boundApp) return;
                    launchSeen = true;
                    launchUri = activity.getIntent() == null ? null : activity.getIntent().getData();
                    if (pendingStarts > 0) deliver();
                }
            }

            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }

    /** Called with the launch known; hands every pending start its data. */
    private void deliver() {
        if (conversion == null) conversion = conversionData();
        Map<String, Object> data = Collections.unmodifiableMap(conversion);
        DeepLinkResult result = new DeepLinkResult(deepLink());
        log("conversion data " + data + ", " + result);
        int starts = pendingStarts;
        pendingStarts = 0;
        Handler main = new Handler(Looper.getMainLooper());
        for (int i = 0; i < starts; i++) {
            main.post(() -> {
                for (AppsFlyerConversionListener listener : conversionListeners) {
                    listener.onConversionDataSuccess(new HashMap<>(data));
                }
                for (DeepLinkListener listener : deepLinkListeners) {
                    listener.onDeepLinking(result);
                }
            });
        }
    }

    private Map<String, Object> conversionData() {
        Map<String, Object> data = new HashMap<>();
        String mediaSource = parameter("pid");
        if (mediaSource != null && !mediaSource.isEmpty()) {
            for (String name : launchUri.getQueryParameterNames()) data.put(name, launchUri.getQueryParameter(name));
            data.put("af_status", "Non-organic");
            data.put("media_source", mediaSource);
            putParameter(data, "campaign", "c");
            putParameter(data, "adset", "af_adset");
            putParameter(data, "adgroup", "af_adgroup");
        } else {
            data.put("af_status", "Organic");
            data.put("af_message", "organic install");
        }
        boolean firstLaunch = true;
        if (boundApp != null) {
            SharedPreferences prefs = boundApp.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            firstLaunch = !prefs.getBoolean(KEY_LAUNCHED, false);
            prefs.edit().putBoolean(KEY_LAUNCHED, true).apply();
        }
        data.put("is_first_launch", firstLaunch);
        return data;
    }

    private DeepLink deepLink() {
        if (launchUri == null) return null;
        try {
            JSONObject clickEvent = new JSONObject();
            if (launchUri.isHierarchical()) {
                for (String name : launchUri.getQueryParameterNames()) {
                    clickEvent.put(name, launchUri.getQueryParameter(name));
                }
            }
            String mediaSource = parameter("pid");
            if (mediaSource != null) clickEvent.put("media_source", mediaSource);
            if (parameter("c") != null) clickEvent.put("campaign", parameter("c"));
            clickEvent.put("link", launchUri.toString());
            clickEvent.put("is_deferred", false);
            return new DeepLink(clickEvent);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private String parameter(String name) {
        return launchUri != null && launchUri.isHierarchical() ? launchUri.getQueryParameter(name) : null;
    }

    private void putParameter(Map<String, Object> data, String key, String parameterName) {
        String value = parameter(parameterName);
        if (value != null) data.put(key, value);
    }

    private void log(String message) {
        if (debugLog) Log.d(TAG, message);
    }
}
