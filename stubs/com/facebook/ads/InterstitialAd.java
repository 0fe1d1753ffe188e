// Stand-in for the Facebook Audience Network interstitial (not served here / an ad service): shows no ads, no network.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    private int loadCount;

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
        loadCount++;
    }

    /** Always false: a stand-in never gets an ad. */
    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }

    /** How many times loadAd was called. */
    public int getLoadCount() {
        return loadCount;
    }
}
