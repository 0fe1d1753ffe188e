// Stand-in for the Google Mobile Ads banner view (not served here / an ad service): shows no ads, no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdRequest lastRequest;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        lastRequest = request;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /** The last request given to loadAd, or null if none. */
    public AdRequest getLastRequest() {
        return lastRequest;
    }
}
