// Stand-in for the AppsFlyer SDK: builds an invite link locally from the app's invite OneLink setting
// (AppsFlyerLib.setAppInviteOneLink) and the parameters added here; no short link is requested.
package com.appsflyer.share;

import android.content.Context;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.CreateOneLinkHttpTask;
import java.util.LinkedHashMap;
import java.util.Map;

public class LinkGenerator {
    private final String mediaSource;
    private final Map<String, String> parameters = new LinkedHashMap<>();

    LinkGenerator(String mediaSource) {
        this.mediaSource = mediaSource;
    }

    public LinkGenerator addParameter(String key, String value) {
        parameters.put(key, value);
        return this;
    }

    /** Hands the link to listener.onResponse, or an error to onResponseError when no invite OneLink is set. */
    public void generateLink(Context context, CreateOneLinkHttpTask.ResponseListener listener) {
        String link = AppsFlyerLib.getInstance().inviteLink(context, mediaSource, parameters);
        if (link == null) {
            listener.onResponseError("No invite OneLink is set (AppsFlyerLib.setAppInviteOneLink)");
        } else {
            listener.onResponse(link);
        }
    }
}
