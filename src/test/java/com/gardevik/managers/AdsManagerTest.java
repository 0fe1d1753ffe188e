/*
 * Robolectric tests for the requests AdsManager builds for a banner, checked against the stub
 * AdView, which records the last AdRequest instead of loading an ad. Each test resets the
 * managers, lets showBanner fill a new AdView and then inspects the recorded request. The npa
 * preference adds an AdMob extras bundle with npa set to "1". The ads-free flag, or having no
 * active network, leaves no request at all.
 */
package com.gardevik.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.gardevik.androidbootstrap.AppPreferences;
import com.gardevik.androidbootstrap.TestSupport;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshManagers() throws ReflectiveOperationException {
        // The managers are singletons, so state such as the npa flag set below would otherwise
        // leak into later tests.
        TestSupport.resetManagers();
    }

    /**
     * A new AdView per call means getLastRequest reflects only this showBanner call; null shows
     * loadAd was never reached.
     */
    private AdView banner() {
        AdView adView = new AdView(app);
        AdsManager.getInstance().showBanner(adView);
        return adView;
    }

    @Test
    public void npaPreferenceSendsTheNonPersonalisedAdsExtra() {
        // Before npa is set, the request carries no AdMob extras bundle.
        assertNull(banner().getLastRequest().getNetworkExtrasBundle(AdMobAdapter.class));

        SharedPreferencesManager.getInstance().setBoolean("npa", true);
        assertEquals("1", banner().getLastRequest().getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
    }

    @Test
    public void noBannerOnceAdsFreeOrWithoutANetwork() {
        AppPreferences preferences = AppPreferences.getInstance(app);
        preferences.put(AppPreferences.Key.IS_APP_ADS_FREE, true);
        assertNull(banner().getLastRequest());

        // Ads-free is turned off first, so the null below can only come from the missing network.
        preferences.put(AppPreferences.Key.IS_APP_ADS_FREE, false);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertNull(banner().getLastRequest());
    }
}
