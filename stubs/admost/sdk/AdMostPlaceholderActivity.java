// Stand-in for the screen on which the AdMost SDK shows a full-screen ad (not served here): a solid colour,
// the word "Ad" (tapping it counts as a click) and a close button. The close button ends the ad as watched;
// Back leaves it early (no reward on a rewarded zone). Declared in the app's manifest.
package admost.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdMostPlaceholderActivity extends Activity {
    static final String EXTRA_SHOW_ID = "admost.sdk.SHOW_ID";
    static final String EXTRA_TITLE = "admost.sdk.TITLE";

    private int showId;
    private AdMostInterstitial ad;
    private boolean closed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showId = getIntent().getIntExtra(EXTRA_SHOW_ID, 0);
        ad = AdMostInterstitial.showing(showId);
        if (ad == null) {
            // The ad was destroyed (or the process restarted): nothing to show.
            closed = true;
            finish();
            return;
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.rgb(0x30, 0x3F, 0x9F));

        TextView title = new TextView(this);
        String text = getIntent().getStringExtra(EXTRA_TITLE);
        title.setText(text == null ? "Ad" : text);
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        title.setGravity(Gravity.CENTER);
        title.setOnClickListener(v -> ad.onPlaceholderClicked());
        root.addView(title, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        Button close = new Button(this);
        close.setText("Close");
        close.setContentDescription("Close ad");
        close.setOnClickListener(v -> close(true));
        root.addView(close, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

        setContentView(root);
        if (savedInstanceState == null) ad.onPlaceholderShown();
    }

    @Override
    public void onBackPressed() {
        close(false);
    }

    @Override
    protected void onDestroy() {
        if (isFinishing()) close(false);
        super.onDestroy();
    }

    private void close(boolean watchedToEnd) {
        if (closed) return;
        closed = true;
        ad.onPlaceholderClosed(showId, watchedToEnd);
        finish();
    }
}
