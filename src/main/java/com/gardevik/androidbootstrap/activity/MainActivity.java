/*
 * Runs the home screen: a list of categories whose taps swap a CameraFragment for that category
 * into the container, plus a search button, an ads-free purchase button and an exit dialog. The
 * shared view model supplies the categories. AdsManager shows interstitials and a banner inside
 * the exit dialog, and InAppBillingManager handles the purchase flow and its activity results.
 * Back press never leaves directly: it opens the exit dialog, whose Yes button finishes the
 * activity. A preference flag limits the purchase dialog to one showing per activity lifetime and
 * is cleared in onDestroy.
 */
package com.gardevik.androidbootstrap.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.android.gms.ads.AdView;
import com.gardevik.androidbootstrap.AppPreferences;
import com.gardevik.androidbootstrap.R;
import com.gardevik.androidbootstrap.adapters.CategoriesListAdapter;
import com.gardevik.androidbootstrap.customview.DraweeTransform;
import com.gardevik.androidbootstrap.databinding.ActivityMainBinding;
import com.gardevik.androidbootstrap.fragments.CameraFragment;
import com.gardevik.androidbootstrap.viewmodel.MyViewModel;
import com.gardevik.di.viewmodel.ViewModelProviderFactory;
import com.gardevik.managers.AdsManager;
import com.gardevik.managers.InAppBillingManager;
import com.gardevik.model.CategoryTuple;

import java.util.List;

import javax.inject.Inject;

public class MainActivity extends BaseActivity {


    ActivityMainBinding binding;

    @Inject
    String firstInjection;

    private static final String TAG = "MainActivity";
    @Inject
    ViewModelProviderFactory providerFactory;

    List<CategoryTuple> categoryTupleList;
    CategoriesListAdapter categoriesListAdapter;
    MyViewModel myViewModel = null;
    CameraFragment fragment;

    boolean isAppInBackground = false;
    private AlertDialog exitDialog;
    @Inject
    AppPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, as in CamsActivity.
        getWindow().setSharedElementEnterTransition(DraweeTransform.createTransitionSet());

        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The exit dialog is built once here and reused on every back press.
        prepareExitDialog();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        myViewModel = ViewModelProviders.of(this, providerFactory).get(MyViewModel.class);
        Log.d(TAG, "onCreate: " + firstInjection);
        categoryTupleList = myViewModel.getCategories();
        Log.d(TAG, categoryTupleList.toString());
        // Each tap shows an interstitial and replaces the current fragment with a new
        // CameraFragment for the tapped title. commitNowAllowingStateLoss runs the transaction at
        // once and does not throw if state was already saved.
        categoriesListAdapter = new CategoriesListAdapter((position, data) -> {
            AdsManager.getInstance().showFacebookInterstitialAd();
            fragment = new CameraFragment();
            Bundle args = new Bundle();
            args.putString(CameraFragment.CATEGORY_KEY, data.getTitle());
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, null)
                    .commitNowAllowingStateLoss();

        });
        categoriesListAdapter.setCategoryTupleList(categoryTupleList);
        binding.setAdapter(categoriesListAdapter);
        // This runs on every onCreate, so after recreation the restored fragment is also replaced
        // by the default category.
        fragment = new CameraFragment();
        Bundle args = new Bundle();
        // "City" is the category shown at start.
        args.putString(CameraFragment.CATEGORY_KEY, "City");
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, null)
                .commitNowAllowingStateLoss();

        binding.searchImageView.setOnClickListener(v -> {
            Intent searchIntent = new Intent(MainActivity.this, SearchActivity.class);
            startActivity(searchIntent);
        });


        // If the app is not ads-free, the purchase dialog is shown only while the shown flag is
        // false, and the flag is set right after. If it is ads-free, the no-ads button is hidden
        // instead.
        if (!preferences.getBoolean(AppPreferences.Key.IS_APP_ADS_FREE, false)) {
            if (!preferences.getBoolean(AppPreferences.Key.IS_IN_APP_DIALOG_SHOWN, false)) {
                showInAppPurchaseDialog();
                preferences.put(AppPreferences.Key.IS_IN_APP_DIALOG_SHOWN, true);

            }
        } else {
            binding.noAdsImageView.setVisibility(View.GONE);
        }

        // The button always reopens the purchase dialog, whatever the flag holds.
        binding.noAdsImageView.setOnClickListener(v ->
                showInAppPurchaseDialog());
    }

    @SuppressLint("InflateParams")
    private void prepareExitDialog() {
        // Inflated with no parent because AlertDialog.setView takes the detached view; the lint
        // warning about this is suppressed.
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_exit, null);
        AdView adView = v.findViewById(R.id.adView);
        // The banner is shown only if the dialog layout contains an AdView with this id.
        if (adView != null)
            AdsManager.getInstance().showBanner(adView);
        exitDialog = new AlertDialog.Builder(this).create();
        exitDialog.setView(v);

        exitDialog.setButton(DialogInterface.BUTTON_NEUTRAL, getText(R.string.rate_us),
                (dialog, which) -> rateUs());
        // Cancel does nothing beyond the dialog's own dismissal.
        exitDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getText(android.R.string.cancel),
                (dialog, which) -> {
                });
        exitDialog.setButton(DialogInterface.BUTTON_POSITIVE, getText(android.R.string.yes),
                (dialog, which) -> {
                    isAppInBackground = true;
                    finish();
                });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The billing manager sees every result first, and super.onActivityResult is called only
        // when it returns true.
        if (InAppBillingManager.getInstance().onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void showExitDialog() {
        Answers.getInstance().logCustom(new CustomEvent("User Saw Exit Dialogue"));

        if (exitDialog != null) {
            exitDialog.show();
            // Buttons are styled after show() because AlertDialog creates them only when shown;
            // getButton returns null before that. A null transformation method removes any text
            // transformation, such as all-caps.
            exitDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
            exitDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTransformationMethod(null);
            exitDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, android.R.color.darker_gray));
            exitDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTransformationMethod(null);
            exitDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
            exitDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTransformationMethod(null);
        }
    }

    private void rateUs() {
        final String appName = getPackageName();
        String link;
        try {
            // The lookup throws when the store app package is not installed, which switches the
            // link to the web store page.
            getPackageManager().getPackageInfo("com.android.vending", 0);
            link = "market://details?id=";
        } catch (final Exception e) {
            link = "https://play.google.com/store/apps/details?id=";
        }
        final Intent marketIntent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(link + appName));
        // Opens the store in its own task and document instead of stacking it on this activity.
        marketIntent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        startActivity(marketIntent);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the activity directly.
        showExitDialog();
    }

    public void donateMoney() {
        InAppBillingManager.getInstance().DonateMoney(this);
    }

    private void showInAppPurchaseDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.in_app_dialog_layout);
        // Not cancelable: back presses and outside taps do not close it; only the two choices do.
        dialog.setCancelable(false);
        // A transparent decor leaves only the layout's own drawn background visible.
        dialog.getWindow().getDecorView().setBackgroundColor(getResources().getColor(android.R.color.transparent));
        dialog.findViewById(R.id.yesLayout).setOnClickListener(v -> {
            donateMoney();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.noLayout).setOnClickListener(v -> {
            // Declining shows an interstitial; the isShowing check keeps dismiss from being called
            // on a dialog that is no longer showing.
            AdsManager.getInstance().showInterstitialAd();

            if (dialog.isShowing()) dialog.dismiss();

        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag lets the next MainActivity that is created show the purchase dialog
        // again.
        preferences.put(AppPreferences.Key.IS_IN_APP_DIALOG_SHOWN, false);
    }
}
