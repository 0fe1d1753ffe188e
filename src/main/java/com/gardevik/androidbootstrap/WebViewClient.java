package com.gardevik.androidbootstrap;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * Tells the screen that shows a cam when its stream starts, finishes or fails to load.
 */
public class WebViewClient extends android.webkit.WebViewClient {

    public interface LiveCamCallback {
        void onLiveCamLoadStart();

        void onLiveCamLoadFinish();

        void onLiveCamError();
    }

    private final LiveCamCallback callback;

    public WebViewClient(LiveCamCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        callback.onLiveCamLoadStart();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        callback.onLiveCamLoadFinish();
    }

    /**
     * Called for the page itself on every API level (newer ones reach it through the
     * request-based callback's default).
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        callback.onLiveCamError();
    }
}
