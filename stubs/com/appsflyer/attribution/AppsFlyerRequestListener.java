// Stand-in for the AppsFlyer SDK: the result listener of logEvent.
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {
    void onSuccess();

    void onError(int errorCode, String errorDesc);
}
