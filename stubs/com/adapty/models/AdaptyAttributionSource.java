// Stand-in for the Adapty SDK's attribution sources (not served here): the one the app reports from.
package com.adapty.models;

public enum AdaptyAttributionSource {
    APPSFLYER
}
