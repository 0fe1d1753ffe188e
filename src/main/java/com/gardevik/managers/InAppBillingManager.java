/*
 * Runs a one-item purchase through a billing processor and records an owned purchase as an
 * ads-free flag that the ad code checks. The shared instance builds the processor with a handler.
 * DonateMoney starts the purchase and onActivityResult passes the activity result back. The
 * handler then updates preferences and tells the single registered listener the outcome.
 */
package com.gardevik.managers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.gardevik.androidbootstrap.AppPreferences;
import com.gardevik.androidbootstrap.BaseApplication;
import com.gardevik.androidbootstrap.listeners.InAppPurchaseListener;

public class InAppBillingManager {

    private static InAppBillingManager manager;
    private static final String LOG_TAG = "iabv3";
    private String play_billing_license_key = "YOUR_PLAY_BILLING_LICENSE_KEY";
    private static final String MERCHANT_ID = "YOUR_MERCHANT_ID";
    Context context = BaseApplication.getInstance();
    InAppPurchaseListener listener;

    /**
     * Only one listener is kept; a later call replaces it, and null makes the handler skip
     * notification.
     */
    public void setListener(InAppPurchaseListener listener) {

        this.listener = listener;
    }

    static final String ITEM_SKU = "item_2.99";
    /**
     * Field initializers run in textual order, so the license key above is already set when this
     * processor is built.
     */
    BillingProcessor bp = new BillingProcessor(BaseApplication.getInstance(), play_billing_license_key, MERCHANT_ID, new BillingProcessor.IBillingHandler() {
        @Override
        public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {
            // Any successful purchase sets IS_APP_ADS_FREE, whichever product id arrived, which
            // turns off every ad path in AdsManager.
            AppPreferences.getInstance(BaseApplication.getInstance()).put(AppPreferences.Key.IS_APP_ADS_FREE, true);
            Answers.getInstance().logCustom(new CustomEvent("Payment Successful"));
            if (listener != null) listener.onPurchase(true);
        }

        @Override
        public void onBillingError(int errorCode, @Nullable Throwable error) {
            Answers.getInstance().logCustom(new CustomEvent("Payment unsucessfull"));
            if (listener != null) listener.onPurchase(false);
        }

        @Override
        public void onBillingInitialized() {
        }

        @Override
        public void onPurchaseHistoryRestored() {
            for (String sku : bp.listOwnedProducts()) {
                Log.d(LOG_TAG, "Owned Managed Product: " + sku);
                // Owning ITEM_SKU is recorded under the IsAdsFree key in SharedPreferencesManager;
                // the subscriptions below are only logged.
                if (ITEM_SKU.equals(sku)) {
                    SharedPreferencesManager.getInstance().setBoolean("IsAdsFree", true);
                }
            }

            for (String sku : bp.listOwnedSubscriptions())
                Log.d(LOG_TAG, "Owned Subscription: " + sku);
        }
    });

    public static InAppBillingManager getInstance() {
        if (manager == null) manager = new InAppBillingManager();
        return manager;
    }

    /*if clicked on donate
     */
    public void DonateMoney(Activity activity) {
        bp.purchase(activity, ITEM_SKU);

    }

    private void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public void onDestroy() {
        if (bp != null) bp.release();
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns true when the processor did not handle the result, telling the caller to process
        // it itself.
        return !bp.handleActivityResult(requestCode, resultCode, data);
    }

}
