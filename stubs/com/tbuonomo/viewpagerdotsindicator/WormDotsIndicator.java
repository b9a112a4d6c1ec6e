// Stand-in for the dotsindicator library's WormDotsIndicator (not served here): one dot a page of the
// attached ViewPager2, the current page's dot filled and the others faint.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Draws static 8 dp dots in fixed colours, ignoring the XML styling attributes, with no worm
 * animation between them, unlike the library's view; dots redraw only when a page is selected.
 */
public class WormDotsIndicator extends LinearLayout {
    private static final int DOT_DP = 8;

    public WormDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void attachTo(ViewPager2 viewPager) {
        refresh(viewPager);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                refresh(viewPager);
            }
        });
    }

    private void refresh(ViewPager2 viewPager) {
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getItemCount();
        int size = Math.round(DOT_DP * getResources().getDisplayMetrics().density);
        removeAllViews();
        for (int i = 0; i < count; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == viewPager.getCurrentItem() ? Color.DKGRAY : Color.LTGRAY);
            View view = new View(getContext());
            view.setBackground(dot);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(view, params);
        }
    }
}
