/*
 * Implements every AppsFlyer conversion and attribution callback with an empty body, so it can be
 * registered wherever a listener is required while ignoring all results.
 */
package com.norravan.vpn.utils.appsflyer

import com.appsflyer.AppsFlyerConversionListener

class DoNothingAppsFlyerConversionListener : AppsFlyerConversionListener {
    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>) {

    }

    override fun onConversionDataFail(errorMessage: String) {

    }

    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>) {

    }

    override fun onAttributionFailure(errorMessage: String) {

    }
}
