// Stand-in for Google Mobile Ads' AdView (banner): a plain view for layouts. loadAd shows a solid
// amber bar with the word "Ad" and sets requested, so a screen and a test can tell a banner was
// requested.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    /**
     * Only this stub has this flag.
     */
    public boolean requested;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        requested = true;
        setBackgroundColor(0xFFFFC107);
        setTextColor(Color.BLACK);
        setGravity(Gravity.CENTER);
        setText("Ad");
    }
}
