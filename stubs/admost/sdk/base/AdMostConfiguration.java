// Stand-in for the AdMost SDK's configuration (not served here): the app id and the debug-warning option.
package admost.sdk.base;

import android.app.Activity;

public class AdMostConfiguration {
    private final String appId;
    private final boolean showUiWarnings;

    private AdMostConfiguration(Builder builder) {
        this.appId = builder.appId;
        this.showUiWarnings = builder.showUiWarnings;
    }

    String appId() {
        return appId;
    }

    boolean showUiWarnings() {
        return showUiWarnings;
    }

    public static class Builder {
        private final String appId;
        private boolean showUiWarnings = true;

        /**
         * This stub ignores the activity; the real builder keeps it as the SDK's context.
         */
        public Builder(Activity activity, String appId) {
            this.appId = appId;
        }

        public Builder showUIWarningsForDebuggableBuild(boolean show) {
            this.showUiWarnings = show;
            return this;
        }

        public AdMostConfiguration build() {
            return new AdMostConfiguration(this);
        }
    }
}
