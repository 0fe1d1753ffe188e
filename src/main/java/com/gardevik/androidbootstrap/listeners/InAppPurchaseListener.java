/*
 * Callback reporting whether a purchase succeeded and returning a boolean.
 */
package com.gardevik.androidbootstrap.listeners;

public interface InAppPurchaseListener {
    boolean onPurchase(boolean success);
}
