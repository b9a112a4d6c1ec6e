// Stand-in for the AdMost SDK's entry point (not served here): init takes the app's configuration and
// reports it initialized (in the log); no network, no mediation networks.
package admost.sdk.base;

import android.util.Log;

public class AdMost {
    private static final String TAG = "AdMost";
    private static final AdMost INSTANCE = new AdMost();

    private AdMostConfiguration configuration;

    private AdMost() {
    }

    public static AdMost getInstance() {
        return INSTANCE;
    }

    /** An empty app id is refused, as the SDK refuses one; otherwise the SDK counts as initialized. */
    public void init(AdMostConfiguration configuration) {
        if (configuration == null || configuration.appId() == null || configuration.appId().trim().isEmpty()) {
            Log.w(TAG, "init refused: no app id");
            return;
        }
        this.configuration = configuration;
        Log.i(TAG, "initialized, app id " + configuration.appId()
                + (configuration.showUiWarnings() ? "" : ", UI warnings off"));
    }
}
