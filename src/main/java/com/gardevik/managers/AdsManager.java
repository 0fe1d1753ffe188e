/*
 * Serves AdMob banner and interstitial ads and a Facebook interstitial from one lazily created
 * shared instance. Building the instance creates both interstitials and starts loading them at
 * once. Every load and show path first reads the IS_APP_ADS_FREE preference (default false) and
 * does nothing when it is true, and AdMob loads also need a network. Showing prefers the Facebook
 * interstitial and falls back to the AdMob one, while each AdMob request is built by
 * prepareAdRequest from a stored consent flag.
 */
package com.gardevik.managers;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.gardevik.androidbootstrap.AppPreferences;
import com.gardevik.androidbootstrap.BaseApplication;
import com.gardevik.androidbootstrap.R;
import com.gardevik.utils;

public class AdsManager {
    private final String TAG = AdsManager.class.getName();
    private static AdsManager manager;
    private InterstitialAd interstitialAd;
    private com.facebook.ads.InterstitialAd fbInterstitialAd;
    private RewardedVideoAd rewardedVideoAd;


    /**
     * The instance is created on the first call and reused afterwards; the constructor starts ad
     * loading, so the first call also triggers network requests.
     */
    public static AdsManager getInstance() {
        if (manager == null) manager = new AdsManager();
        return manager;
    }

    private AdsManager() {
        Context context = BaseApplication.getInstance();

        // for admob ads
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.interstitial_ad_unit));

        // for facebook ads
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(context, context.getString(R.string.interstitial_facebook));


        // Loading right away gives each interstitial time to be ready before a show is requested.
        loadInterstitialAd();
        loadFacebookInterstitialAd();


    }

    private AdRequest prepareAdRequest() {
        Context context = BaseApplication.getInstance();
        AdRequest adRequest;
        SharedPreferencesManager manager = SharedPreferencesManager.getInstance();

        // The same resource string serves as both the preference key and the extras key, and the
        // log calls this the npa consent status.
        if (manager.getBoolean(context.getString(R.string.npa))) {
            Bundle extras = new Bundle();
            extras.putString(context.getString(R.string.npa), "1");
            Log.d(TAG, "consent status: npa");
            // The extras bundle is attached through the AdMob adapter so it travels with the
            // request to that network.
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

        } else {
            Log.d(TAG, "consent status: pa");

            adRequest = new AdRequest.Builder()
                    .build();
        }

        return adRequest;
    }

    /*
        Create banner ad
     */
    public void showBanner(final AdView adView) {
        // Skips everything when the ads-free flag is set, and also returns when there is no
        // network or no view to fill.
        if(!AppPreferences.getInstance(BaseApplication.getInstance()).getBoolean(AppPreferences.Key.IS_APP_ADS_FREE,false)) {
            if (!utils.isNetworkAvailable(BaseApplication.getInstance()) || adView == null) {
                return;
            }

            adView.loadAd(prepareAdRequest());
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    Log.d(TAG, "AdMob BannerAd -> onAdFailedToLoad");
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.d(TAG, "AdMob BannerAd -> onAdLoaded");

                    // A loaded banner is made visible only if it was GONE; a view left INVISIBLE
                    // stays hidden.
                    if (adView.getVisibility() == View.GONE) {
                        adView.setVisibility(View.VISIBLE);
                    }

                }
            });
        }
    }


    /*
        Create Interstitial ads
     */
    private void loadInterstitialAd() {
        if(!AppPreferences.getInstance(BaseApplication.getInstance()).getBoolean(AppPreferences.Key.IS_APP_ADS_FREE,false)) {
            if (!utils.isNetworkAvailable(BaseApplication.getInstance()))
                return;

            interstitialAd.loadAd(prepareAdRequest());
            // Each call installs a fresh listener on the same interstitial, replacing the previous
            // one.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Log.d(TAG, "AdMob InterstitialAd -> onAdClosed");
                    // Reloading after each close means the next showInterstitialAd call can find a
                    // loaded ad.
                    loadInterstitialAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.d(TAG, "AdMob InterstitialAd -> onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    Log.d(TAG, "AdMob InterstitialAd -> onAdFailedToLoad");
                }
            });
        }
    }
    public void showInterstitialAd() {
        if(!AppPreferences.getInstance(BaseApplication.getInstance()).getBoolean(AppPreferences.Key.IS_APP_ADS_FREE,false)) {
            // When no ad is ready yet, this call shows nothing and only starts a load for a later
            // call.
            if (interstitialAd.isLoaded()) interstitialAd.show();
            else loadInterstitialAd();
        }
    }

    /*
        Create Facebook ads
     */
    public void loadFacebookInterstitialAd() {
        if(!AppPreferences.getInstance(BaseApplication.getInstance()).getBoolean(AppPreferences.Key.IS_APP_ADS_FREE,false)) {
            if (fbInterstitialAd != null) {
                // Any Throwable from the load is caught, so a failing Facebook load cannot crash
                // the caller.
                try {
                    fbInterstitialAd.loadAd();
                } catch (Throwable e) {

                }
            }
        }
    }

    public void showFacebookInterstitialAd() {
        if(!AppPreferences.getInstance(BaseApplication.getInstance()).getBoolean(AppPreferences.Key.IS_APP_ADS_FREE,false)) {
            if (fbInterstitialAd != null) {
                // Falls back to the AdMob interstitial when the Facebook ad is not loaded or its
                // show throws.
                if (fbInterstitialAd.isAdLoaded()) {
                    try {
                        fbInterstitialAd.show();
                    } catch (Throwable e) {
                        showInterstitialAd();
                    }
                } else showInterstitialAd();
            }
        }
    }



    private enum NativeAdType {REGULAR_TYPE, BANNER_TYPE}
}
