// Stand-in for the Lokalise SDK (not served here): over-the-air translations are not fetched, so a key
// resolves to the app's own string resource of that name, or to null when the app has none.
package com.lokalise.sdk;

import android.content.Context;

public class LokaliseResources {
    private final Context context;

    public LokaliseResources(Context context) {
        this.context = context;
    }

    public String getString(String key) {
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
