/*
 * Tests MainActivity under Robolectric, with the ad and billing singletons reset before every
 * test. It covers the category list and its highlight colours, switching category, opening a cam
 * with shared-element transitions, the remove-ads prompt and its once-per-activity-life rule, the
 * exit dialog's three buttons, and which ad requests happen while the app is not ads-free. The
 * tests read private fields of AdsManager and InAppBillingManager through TestSupport.field to
 * reach the interstitial and the billing processor. AppPreferences holds the IS_APP_ADS_FREE flag
 * that the purchase flow sets and the tests read and reset.
 */
package com.gardevik.androidbootstrap.activity;

import static com.gardevik.androidbootstrap.TestSupport.CAM_TRANSITION_NAMES;
import static com.gardevik.androidbootstrap.TestSupport.field;
import static com.gardevik.androidbootstrap.TestSupport.idleUntil;
import static com.gardevik.androidbootstrap.TestSupport.row;
import static com.gardevik.androidbootstrap.TestSupport.rowTexts;
import static com.gardevik.androidbootstrap.TestSupport.sharedElementNames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.gardevik.androidbootstrap.AppPreferences;
import com.gardevik.androidbootstrap.R;
import com.gardevik.androidbootstrap.TestSupport;
import com.gardevik.managers.AdsManager;
import com.gardevik.managers.InAppBillingManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mopub.nativeads.MoPubRecyclerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppPreferences preferences = AppPreferences.getInstance(app);
    /**
     * The selected category row's text is red and the others are white, and rowColor is checked
     * against these two values.
     */
    private final int red = app.getColor(R.color.redColor);
    private final int white = app.getColor(R.color.colorWhite);

    @Before
    public void freshManagers() throws ReflectiveOperationException {
        // Without this reset, a purchase or an ad request from an earlier test would still be held
        // by the singletons.
        TestSupport.resetManagers();
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling after setup lets anything posted to the main looper during start run before the
        // test makes its assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static InterstitialAd interstitial() throws ReflectiveOperationException {
        // Reads AdsManager's private interstitialAd so tests can compare its last AdRequest by
        // identity.
        return field(AdsManager.getInstance(), "interstitialAd");
    }

    private static BillingProcessor billing() throws ReflectiveOperationException {
        // Reads InAppBillingManager's private bp field so a test can mark an item as owned.
        return field(InAppBillingManager.getInstance(), "bp");
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int rowColor(RecyclerView categories, int position) {
        // Each call builds and binds a fresh row, so it reflects the adapter's current selection.
        return ((TextView) row(categories, position).findViewById(R.id.textView)).getCurrentTextColor();
    }

    @Test
    public void startShowsCategoriesAndCityCams() throws InterruptedException {
        MainActivity activity = start();
        RecyclerView categories = activity.findViewById(R.id.categories);
        assertEquals(Arrays.asList("City", "Beach", "Mountain", "Harbour"), rowTexts(categories, R.id.textView));
        // Row 0, City, starts as the selected row.
        assertEquals(red, rowColor(categories, 0));
        assertEquals(white, rowColor(categories, 1));

        assertEquals("City", text(activity, R.id.headerTitle));
        ImageView header = activity.findViewById(R.id.headerImage);
        idleUntil(() -> header.getDrawable() != null);
        assertEquals(Arrays.asList("Main Square", "Old Town Street", "Station Crossing"),
                rowTexts(activity.findViewById(R.id.camList), R.id.textviewItemCategoryLiveCamCamName));

        // A fresh start shows the purchase prompt, which is recognised by its yes layout.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertNotNull(prompt.findViewById(R.id.yesLayout));
    }

    @Test
    public void pickingACategoryShowsItsCamsAndAsksForAnInterstitial() throws ReflectiveOperationException {
        MainActivity activity = start();
        RecyclerView categories = activity.findViewById(R.id.categories);
        // Keeps the request made at start so that a later request can be told apart by identity.
        AdRequest before = interstitial().getLastRequest();

        row(categories, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The selection moves: Beach turns red and City goes back to white.
        assertEquals(red, rowColor(categories, 1));
        assertEquals(white, rowColor(categories, 0));
        assertEquals("Beach", text(activity, R.id.headerTitle));
        assertEquals(Arrays.asList("Sunset Beach", "North Shore", "Sand Bay"),
                rowTexts(activity.findViewById(R.id.camList), R.id.textviewItemCategoryLiveCamCamName));
        // Switching category must send a new interstitial request.
        assertNotSame(before, interstitial().getLastRequest());
    }

    @Test
    public void tappingACamOpensItsLiveVideo() {
        MainActivity activity = start();
        row(activity.findViewById(R.id.camList), 1).performClick();

        // The screen is started for a result with scene options that name every element in
        // CAM_TRANSITION_NAMES.
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CAM_TRANSITION_NAMES, sharedElementNames(next.options));
        Intent started = next.intent;
        assertEquals(LiveVideoActivity.class.getName(), started.getComponent().getClassName());
        // Row 1 of City is Old Town Street, feed 2.
        assertEquals(2, started.getIntExtra(LiveVideoActivity.FEED_ID_KEY, -1));
    }

    @Test
    public void removeAdsStaysUnpaidUntilBoughtThenAdsAreGone() throws ReflectiveOperationException {
        MainActivity activity = start();
        // The start-up prompt is closed first so that the latest dialog is the one the no-ads
        // button opens.
        ShadowDialog.getLatestDialog().dismiss();
        activity.findViewById(R.id.noAdsImageView).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yesLayout).performClick();
        assertFalse(dialog.isShowing());
        // Tapping yes closes the dialog but, with nothing bought, leaves the ads-free flag false.
        assertFalse(preferences.getBoolean(AppPreferences.Key.IS_APP_ADS_FREE, false));

        // "no" asks for an interstitial instead.
        activity.findViewById(R.id.noAdsImageView).performClick();
        AdRequest before = interstitial().getLastRequest();
        ShadowDialog.getLatestDialog().findViewById(R.id.noLayout).performClick();
        assertNotSame(before, interstitial().getLastRequest());

        // The store owns the item now; a restored purchase alone already frees the app.
        billing().ownForTest("item_2.99");
        assertTrue(preferences.getBoolean(AppPreferences.Key.IS_APP_ADS_FREE, false));
        // The flag is cleared by hand so the next yes tap must set it again from the owned
        // purchase.
        preferences.put(AppPreferences.Key.IS_APP_ADS_FREE, false);
        activity.findViewById(R.id.noAdsImageView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesLayout).performClick();
        assertTrue(preferences.getBoolean(AppPreferences.Key.IS_APP_ADS_FREE, false));

        // Clears the remembered dialogs so the null check below sees only dialogs from the new
        // activity.
        ShadowDialog.reset();
        MainActivity adsFree = start();
        // When the app is ads-free there is no remove-ads button and no purchase prompt.
        assertEquals(View.GONE, adsFree.findViewById(R.id.noAdsImageView).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        RecyclerView cams = adsFree.findViewById(R.id.camList);
        // With no ad unit set, the list's ad wrapper requests no native ads.
        assertNull(((MoPubRecyclerAdapter) cams.getAdapter()).getAdUnitId());
        adsFree.onBackPressed();
        // The exit dialog carries a banner AdView, and an ads-free app leaves it without a
        // request.
        AdView banner = ShadowDialog.getLatestDialog().findViewById(R.id.adView);
        assertNull(banner.getLastRequest());
    }

    @Test
    public void purchasePromptShowsOncePerActivityLife() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Robolectric.buildActivity(MainActivity.class).setup();
        // A second activity started while the first is still alive shows no second prompt.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // Destroying the first activity lets the next start show the prompt again, for two prompts
        // in all.
        first.pause().stop().destroy();
        start();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void backShowsTheExitDialogThatLeavesStaysOrRates() {
        MainActivity activity = start();
        activity.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());

        // The negative button dismisses the dialog and keeps the screen open.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The neutral button opens the app's Play Store listing, built from the package name.
        exit.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                store.getDataString());

        activity.onBackPressed();
        // The positive button finishes the screen.
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void whileNotAdsFreeBannerInterstitialAndListAdsAreAskedFor() throws ReflectiveOperationException {
        MainActivity activity = start();
        assertNotNull(interstitial().getLastRequest());
        RecyclerView cams = activity.findViewById(R.id.camList);
        MoPubRecyclerAdapter listAds = (MoPubRecyclerAdapter) cams.getAdapter();
        // The list's ad wrapper uses the MoPubNative ad unit id from resources.
        assertEquals(app.getString(R.string.MoPubNative), listAds.getAdUnitId());
        // The ad wrapper shows every row of the cam list.
        assertEquals(3, listAds.getItemCount());

        // The back press opens the exit dialog, which holds the banner.
        activity.onBackPressed();
        AdView banner = ShadowDialog.getLatestDialog().findViewById(R.id.adView);
        // The banner must have been sent a request while the app is not ads-free.
        assertNotNull(banner.getLastRequest());
    }
}
