// Stand-in for the AppsFlyer SDK: the listener that receives the deep link the app was opened with.
package com.appsflyer.deeplink;

public interface DeepLinkListener {
    void onDeepLinking(DeepLinkResult deepLinkResult);
}
