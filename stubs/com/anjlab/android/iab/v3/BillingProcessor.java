// Stand-in for the in-app billing library (not served here / a billing service): answers unpaid, no network.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class BillingProcessor {
    public interface IBillingHandler {
        void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, @Nullable Throwable error);

        void onBillingInitialized();
    }

    private final IBillingHandler handler;
    private final List<String> ownedProducts = new ArrayList<>();

    public BillingProcessor(Context context, String licenseKey, String merchantId, IBillingHandler handler) {
        this.handler = handler;
    }

    /** Reports an error unless the product is owned, in which case it reports the purchase. */
    public void purchase(Activity activity, String productId) {
        if (ownedProducts.contains(productId)) {
            handler.onProductPurchased(productId, new TransactionDetails(productId));
        } else {
            handler.onBillingError(1, null);
        }
    }

    /** For tests only: owns the product and reports it as a restored purchase. */
    public void ownForTest(String productId) {
        if (!ownedProducts.contains(productId)) {
            ownedProducts.add(productId);
        }
        handler.onPurchaseHistoryRestored();
    }

    public List<String> listOwnedProducts() {
        return new ArrayList<>(ownedProducts);
    }

    public List<String> listOwnedSubscriptions() {
        return new ArrayList<>();
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void release() {
    }
}
