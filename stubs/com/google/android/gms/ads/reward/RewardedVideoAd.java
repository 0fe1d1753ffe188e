// Stand-in for the Google Mobile Ads rewarded video (not served here / an ad service): type only, no ads.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAd {
}
