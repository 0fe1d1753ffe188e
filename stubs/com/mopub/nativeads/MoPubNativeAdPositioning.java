// Stand-in for the MoPub native-ads SDK (not served here / an ad service): positioning types only, no network.
package com.mopub.nativeads;

public class MoPubNativeAdPositioning {
    public static class MoPubServerPositioning {
        public MoPubServerPositioning() {
        }
    }
}
