// Stand-in for the AppsFlyer SDK: holds the listener that receives a generated invite link.
package com.appsflyer;

public final class CreateOneLinkHttpTask {
    private CreateOneLinkHttpTask() {}

    public interface ResponseListener {
        void onResponse(String link);

        void onResponseError(String error);
    }
}
