// Stand-in for the MoPub mediation renderer for Google ads (not served here / an ad service): keeps its binder, renders nothing.
package com.mopub.nativeads;

public class GooglePlayServicesAdRenderer implements MoPubAdRenderer {
    private final MediaViewBinder viewBinder;

    public GooglePlayServicesAdRenderer(MediaViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }
}
