/*
 * Shows one stream as a full-screen web page, with the window's status bar hidden.
 */
package com.gardevik.androidbootstrap.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the stream URL sent under "videeUrlKey" over the whole screen.
 */
public class FullScreenCamView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView, so the layout is measured without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WebView webView = new WebView(this);
        // Together with overview mode, this makes the page use a wide viewport and scale out to
        // fit the screen's width.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("videeUrlKey"));
    }
}
