// Stand-in for the AppsFlyer SDK: the outcome of looking for the deep link the app was opened with.
package com.appsflyer.deeplink;

public class DeepLinkResult {
    public enum Status { FOUND, NOT_FOUND }

    /** Why a look-up failed; the stand-in's look-up is local and never fails, so there is no value. */
    public enum Error {}

    private final DeepLink deepLink;

    /** FOUND with deepLink, NOT_FOUND when deepLink is null. */
    public DeepLinkResult(DeepLink deepLink) {
        this.deepLink = deepLink;
    }

    public Status getStatus() {
        return deepLink != null ? Status.FOUND : Status.NOT_FOUND;
    }

    public DeepLink getDeepLink() {
        return deepLink;
    }

    public Error getError() {
        return null;
    }

    @Override
    public String toString() {
        return "DeepLinkResult{status=" + getStatus() + ", deepLink=" + deepLink + "}";
    }
}
