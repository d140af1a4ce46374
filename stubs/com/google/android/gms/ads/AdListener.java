// Stand-in for Google Mobile Ads' AdListener: the callback the interstitial ad would report to.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }
}
