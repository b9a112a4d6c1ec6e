package analytics

import com.appsflyer.AppsFlyerConversionListener
import logging.Logger

/** The conversion listener the app starts AppsFlyer with: it logs what AppsFlyer reports. */
class AppsFlyerListener : AppsFlyerConversionListener {
    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>) =
        Logger.log("onConversionDataSuccess: $conversionData")

    override fun onConversionDataFail(errorMessage: String) = Logger.log("onConversionDataFail: $errorMessage")

    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>) =
        Logger.log("onAppOpenAttribution: $attributionData")

    override fun onAttributionFailure(errorMessage: String) = Logger.log("onAttributionFailure: $errorMessage")
}
