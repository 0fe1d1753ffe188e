// Stand-in for the Google Mobile Ads interstitial (not served here / an ad service): shows no ads, no network.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdRequest lastRequest;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        lastRequest = request;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /** Always false: a stand-in never gets an ad. */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    /** The last request given to loadAd, or null if none. */
    public AdRequest getLastRequest() {
        return lastRequest;
    }
}
