// Stand-in for the AppsFlyer SDK (older API): the result listener of trackEvent.
package com.appsflyer;

public interface AppsFlyerTrackingRequestListener {
    void onTrackingRequestSuccess();

    void onTrackingRequestFailure(String error);
}
