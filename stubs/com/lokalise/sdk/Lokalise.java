// Stand-in for the Lokalise SDK (not served here): no over-the-air bundle can be fetched, so the app's own strings
// stay current (see LokaliseResources) and an update reports, on the main thread, that none was needed.
package com.lokalise.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Lokalise {
    private static final List<LokaliseCallback> callbacks = new CopyOnWriteArrayList<>();
    private static Context application;

    private Lokalise() {}

    /** Callbacks belong to one process, that is one Application: init with another (as each Robolectric test has) drops them. */
    public static synchronized void init(Context appContext, String sdkToken, String projectId) {
        Context app = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        if (app != application) {
            application = app;
            callbacks.clear();
        }
    }

    public static void setPreRelease(boolean preRelease) {}

    /** Tells the callbacks registered by the time the main thread runs it that no update was needed. */
    public static void updateTranslations() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (LokaliseCallback callback : callbacks) callback.onUpdateNotNeeded();
        });
    }

    public static void addCallback(LokaliseCallback callback) {
        if (callback != null) callbacks.add(callback);
    }
}
