// Stand-in for the AdMost SDK's full-screen callback (not served here): the ad listener's events, each a
// no-op until overridden, plus the reward and revenue events.
package admost.sdk.listener;

public abstract class AdMostFullScreenCallBack implements AdMostAdListener {
    @Override
    public void onReady(String network, int ecpm) {
    }

    @Override
    public void onFail(int errorCode) {
    }

    @Override
    public void onDismiss(String message) {
    }

    @Override
    public void onComplete(String network) {
    }

    @Override
    public void onShown(String network) {
    }

    @Override
    public void onClicked(String network) {
    }

    @Override
    public void onStatusChanged(int statusCode) {
    }

    /** A rewarded zone's ad was watched to its end. */
    public void onAdNetworkRewarded(double rewardAmount) {
    }

    /** Revenue of a paid impression; a placeholder ad earns nothing, so the stand-in never reports one. */
    public void onAdRevenuePaid(AdMostImpressionData impressionData) {
    }

    public static class AdMostImpressionData {
        public double Revenue;
        public String Currency;

        @Override
        public String toString() {
            return "AdMostImpressionData{Revenue=" + Revenue + ", Currency=" + Currency + "}";
        }
    }
}
