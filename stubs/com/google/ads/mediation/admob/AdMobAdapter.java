// Stand-in for the Google Mobile Ads mediation adapter (not served here / an ad service): only a class key.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
